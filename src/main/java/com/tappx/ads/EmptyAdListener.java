/*
 * No-op VideoAdEvents implementation for places that need a listener when no video event has to be
 * handled; every callback returns without doing anything.
 */
package com.tappx.ads;

import android.view.View;

public class EmptyAdListener implements VideoAdEvents {
    @Override
    public void onStarted() {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onEnded() {
    }

    @Override
    public void setVolume(float volume) {
    }

    @Override
    public void registerView(View view, ViewabilityInfo viewabilityInfo) {
    }

    @Override
    public void onStateChanged(PlayerState playerState) {
    }
}
