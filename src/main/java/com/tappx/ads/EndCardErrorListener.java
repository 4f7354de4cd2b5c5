/*
 * Media player error handler for the interstitial: shows the close button when the host has one
 * and marks the host as no longer playing.
 */
package com.tappx.ads;

import android.media.MediaPlayer;
import android.view.View;

public final class EndCardErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoInterstitial host;

    public EndCardErrorListener(VideoInterstitial host) {
        this.host = host;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        if (VideoInterstitial.getCloseButton(host) != null) {
            VideoInterstitial.getCloseButton(host).setVisibility(View.VISIBLE);
        }
        host.setPlaying(false);
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call the
        // player's OnCompletionListener.
        return false;
    }
}
