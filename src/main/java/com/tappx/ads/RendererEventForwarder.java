/*
 * Relays renderer playback events to a VideoRenderer's listener: start becomes onResume, pause
 * becomes onPause and end becomes onComplete. Both error callbacks become onAdFailed; the retry
 * case carries the renderer's last recorded error, and the internal case carries INTERNAL_ERROR.
 */
package com.tappx.ads;

public final class RendererEventForwarder implements RendererEvents.Callback {

    public final VideoRenderer owner;

    public RendererEventForwarder(VideoRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final void onPlayStart() {
        VideoRenderer.getListener(owner).onResume();
    }

    @Override
    public final void onPlayPause() {
        VideoRenderer.getListener(owner).onPause();
    }

    @Override
    public final void onPlayEnd() {
        VideoRenderer.getListener(owner).onComplete();
    }

    @Override
    public final void onErrorRetry() {
        VideoRenderer.getListener(owner).onAdFailed(VideoRenderer.getLastError(owner));
    }

    @Override
    public final void onInternalError() {
        VideoRenderer.getListener(owner).onAdFailed(AdError.INTERNAL_ERROR);
    }
}
