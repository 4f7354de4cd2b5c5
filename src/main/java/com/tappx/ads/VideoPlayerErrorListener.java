/*
 * Media player error handler for the ad timer. It cancels the timer, stops playback and clears the
 * playing state. It then reports the ERROR state, sets the errored flag, and sends a VAST general
 * linear error with the session id and current position.
 */
package com.tappx.ads;

import android.media.MediaPlayer;

public final class VideoPlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final AdTimer host;

    public VideoPlayerErrorListener(AdTimer host) {
        this.host = host;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        AdTimer.cancelTimer(host);
        host.stopPlayback();
        host.setPlaying(false);
        VideoAdEvents events = AdTimer.getEvents(host);
        events.onStateChanged(PlayerState.ERROR);
        AdTimer.setErrored(host, true);
        AdTimer.getVastTracker(host).trackError(
                host.getSessionId(),
                VastErrorCode.GENERAL_LINEAR_ERROR,
                host.getCurrentPosition()
        );
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call the
        // player's OnCompletionListener.
        return false;
    }
}
