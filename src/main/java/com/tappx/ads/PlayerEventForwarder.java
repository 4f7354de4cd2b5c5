/*
 * Relays player callbacks to the listener of a VastPlayerController. The listener is read afresh
 * on every call, so a listener that is swapped or cleared later is respected, and an event is
 * dropped when no listener is set. Start, pause, resume and close keep their meaning, while play
 * end becomes onComplete.
 */
package com.tappx.ads;

public final class PlayerEventForwarder implements CallbackHolder.Callback {

    public final VastPlayerController owner;

    public PlayerEventForwarder(VastPlayerController owner) {
        this.owner = owner;
    }

    @Override
    public final void onPlayStart() {
        if (VastPlayerController.getListener(owner) != null) VastPlayerController.getListener(owner).onStart();
    }

    @Override
    public final void onPlayPause() {
        if (VastPlayerController.getListener(owner) != null) VastPlayerController.getListener(owner).onPlayPause();
    }

    @Override
    public final void onPlayResume() {
        if (VastPlayerController.getListener(owner) != null) VastPlayerController.getListener(owner).onPlayResume();
    }

    @Override
    public final void onPlayEnd() {
        if (VastPlayerController.getListener(owner) != null) VastPlayerController.getListener(owner).onComplete();
    }

    @Override
    public final void onPlayClose() {
        if (VastPlayerController.getListener(owner) != null) VastPlayerController.getListener(owner).onClose();
    }

    /**
     * Errors are passed on with no detail, because the listener's onError takes no arguments.
     */
    @Override
    public final void onError() {
        if (VastPlayerController.getListener(owner) != null) VastPlayerController.getListener(owner).onError();
    }
}
