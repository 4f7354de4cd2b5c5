// Stand-in for the Tappx SDK's video viewability session (not in the tree), written from VideoAdEventForwarder; the
// viewability SDK is not in this app, so it only keeps whether the video has ended.
package com.tappx.ads;

import android.view.View;

/** A video ad's viewability events. */
public class VideoAdImpl implements VideoAdEvents {
    private boolean ended;

    @Override
    public void onStarted() {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onEnded() {
        ended = true;
    }

    public boolean isEnded() {
        return ended;
    }

    @Override
    public void registerView(View view, ViewabilityInfo info) {
    }

    @Override
    public void setVolume(float volume) {
    }

    @Override
    public void onStateChanged(PlayerState newState) {
    }
}
