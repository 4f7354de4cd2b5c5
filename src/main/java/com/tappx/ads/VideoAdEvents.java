/*
 * Callbacks a video ad receives for viewability registration, volume, player state and playback
 * start, pause and end.
 */
package com.tappx.ads;

import android.view.View;

public interface VideoAdEvents {

    void registerView(View view, ViewabilityInfo info);

    void onStarted();


    void setVolume(float volume);

    void onStateChanged(PlayerState newState);

    void onPaused();

    void onEnded();
}
