/*
 * Runs when the ad video finishes: stops progress updates, marks the AdTimer as not playing and
 * completed, notifies its playback listener and reports completion, then swaps the video surface
 * for the poster image or the end card.
 */
package com.tappx.ads;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
	public final AdTimer player;
	public final PlaybackView playbackView;
	public final Context context;

	public VideoCompletionListener(AdTimer player, PlaybackView playbackView, Context context) {
		this.player = player;
		this.playbackView = playbackView;
		this.context = context;
	}

	@Override
	public final void onCompletion(final MediaPlayer mediaPlayer) {
		AdTimer.onPlaybackCompleted(player);
		player.stopProgressUpdates();
		player.setPlaying(false);
		AdTimer.setCompleted(player, true);

		if (player.playbackListener != null) {
			player.playbackListener.onVideoCompleted();
		}

		// Report the completion event only once and only when no error happened
		if (!AdTimer.hasError(player) && AdTimer.getProgressTracker(player).getTrackedCount() == 0) {
			AdTimer.getProgressTracker(player).trackProgress(player.getCurrentPosition(), player.getDuration());
			AdTimer.getEventTracker(player).trackEvent(PlayerState.COMPLETE);
		}

		// The video view is made invisible rather than gone, so it keeps its space in the layout.
		playbackView.setVisibility(View.INVISIBLE);
		AdTimer.getProgressView(player).setVisibility(View.GONE);

		// With a poster, the overlay stays and the poster appears only once its drawable is
		// loaded; without a poster the overlay is hidden.
		if (AdTimer.hasPosterImage(player)) {
			if (AdTimer.getPosterImageView(player).getDrawable() != null) {
				AdTimer.getPosterImageView(player).setScaleType(ImageView.ScaleType.CENTER_CROP);
				AdTimer.getPosterImageView(player).setVisibility(View.VISIBLE);
			}
		} else {
			AdTimer.getOverlayView(player).setVisibility(View.GONE);
		}

		AdTimer.getCountdownView(player).reset();

		if (AdTimer.getEndCard(player) != null) {
			// 1 is Configuration.ORIENTATION_PORTRAIT; any other value, including undefined, shows
			// the landscape end-card view.
			if (context.getResources().getConfiguration().orientation == 1) {
				AdTimer.getPortraitEndCardView(player).setVisibility(View.VISIBLE);
			} else {
				AdTimer.getLandscapeEndCardView(player).setVisibility(View.VISIBLE);
			}
			Context c = context;
			AdTimer.getEndCard(player).show(c, AdTimer.getEndCardContainer(player));
		} else if (AdTimer.getPosterImageView(player).getDrawable() != null) {
			AdTimer.getPosterImageView(player).setVisibility(View.VISIBLE);
		}

	}
}
