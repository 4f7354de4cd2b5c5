// Stand-in for the Tappx SDK's player listener of BannerAdapter2 (not in the tree), written from its caller.
package com.tappx.ads;

/** Reports the VAST player's load to the adapter's task listener and its close to the shown request's listener. */
public final class BannerPlaybackListener implements VastPlayerController.PlaybackListener {
    private final BannerAdapter2 owner;

    public BannerPlaybackListener(BannerAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public void onReady() {
        if (BannerAdapter2.getListener(owner) != null) BannerAdapter2.getListener(owner).onCompleted(owner);
    }

    @Override
    public void onError() {
        if (BannerAdapter2.getListener(owner) != null) BannerAdapter2.getListener(owner).onFailed(owner, AdError.NO_FILL);
    }

    @Override
    public void onClose() {
        if (owner.pendingListener != null) owner.pendingListener.onClosed();
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onImpression() {
    }

    @Override
    public void onStart() {
    }
}
