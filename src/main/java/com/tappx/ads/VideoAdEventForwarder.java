/*
 * Passes video ad events straight to a VideoAdImpl. The one exception is onEnded, which is dropped
 * once the delegate already reports itself ended.
 */
package com.tappx.ads;

import android.view.View;

public final class VideoAdEventForwarder extends VideoAdBase implements VideoAdEvents {
    public final VideoAdImpl delegate;

    public VideoAdEventForwarder(VideoAdImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onStarted() {
        this.delegate.onStarted();
    }

    @Override
    public final void onPaused() {
        this.delegate.onPaused();
    }

    @Override
    public final void onEnded() {
        // Guarding on isEnded stops a second end event from reaching the delegate.
        if (!this.delegate.isEnded()) {
            this.delegate.onEnded();
        }
    }

    @Override
    public final void registerView(View view, ViewabilityInfo info) {
        this.delegate.registerView(view, info);
    }

    @Override
    public final void setVolume(float volume) {
        this.delegate.setVolume(volume);
    }

    @Override
    public final void onStateChanged(PlayerState newState) {
        this.delegate.onStateChanged(newState);
    }

}
