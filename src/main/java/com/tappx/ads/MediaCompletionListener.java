/*
 * When the media player finishes, shows the interstitial's close button if one exists and marks
 * the video completed on the owning VideoInterstitial.
 */
package com.tappx.ads;

import android.media.MediaPlayer;
import android.view.View;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
	public final VideoInterstitial overlay;

	public MediaCompletionListener(VideoInterstitial overlay) {
		this.overlay = overlay;
	}

	@Override
	public final void onCompletion(final MediaPlayer mediaPlayer) {
		if (VideoInterstitial.getCloseButton(overlay) != null) {
			VideoInterstitial.getCloseButton(overlay).setVisibility(View.VISIBLE);
		}
		overlay.setVideoCompleted(true);
	}
}
