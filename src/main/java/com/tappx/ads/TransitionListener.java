/*
 * Listens to one AdNetwork load for an AdLoaderImpl and acts only while it is still the loader's
 * current task, so callbacks from a superseded attempt are ignored.
 */
package com.tappx.ads;

public final class TransitionListener implements TaskListener {
    public final AdLoaderImpl owner;
    public final AdNetwork task;

    public TransitionListener(AdLoaderImpl owner, AdNetwork task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void onCompleted(AdNetwork task) {
        if (this != AdLoaderImpl.getCurrentTask(this.owner)) {
            return;
        }
        // Current state is cleared first; the finished network is then recorded as pending and
        // reported to the loader's listener.
        this.owner.resetState();
        AdLoaderImpl.setCurrentNetwork(this.owner, null);
        AdLoaderImpl.setCurrentTask(this.owner, null);
        this.owner.releasePending();
        AdLoaderImpl.setLastTask(this.owner, this);
        AdLoaderImpl.setPendingNetwork(this.owner, this.task);
        AdLoaderImpl.getListener(this.owner).onLoaded(this.task.getAdData(), this.task);
    }

    @Override
    public void onFailed(AdNetwork task, AdError error) {
        if (this == AdLoaderImpl.getCurrentTask(this.owner)) {
            this.owner.handleFailure();
        }
    }
}
