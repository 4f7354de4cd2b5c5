/*
 * Forwards interstitial view events to its ActivityHost. Pause and close reach the host's
 * presenter when one exists, and focus changes resume or pause the video. Close and finish end the
 * host's activity, while shown and ready events are ignored.
 */
package com.tappx.ads;

import android.view.View;

/** Adapter that bridges view events to activity lifecycle actions. */
public final class ViewEventAdapter implements InterstitialView.Listener {
  public final ActivityHost owner;

  public ViewEventAdapter(ActivityHost owner) {
    this.owner = owner;
  }

  @Override
  public final void onViewShown(View bannerView) {
  }

  @Override
  public final void onPause() {
    ActivityHost activityHost = owner;
    if (ActivityHost.getPresenter(activityHost) != null) {
      ActivityHost.getPresenter(activityHost).onPause();
    }
  }

  @Override
  public final void onFocusChanged(boolean hasFocus) {
    ActivityHost activityHost = owner;
    if (hasFocus) {
      ActivityHost.resumeVideo(activityHost);
    } else {
      ActivityHost.pauseVideo(activityHost);
    }
  }

  @Override
  public final void onReady() {
  }

  @Override
  public final void onClose() {
    ActivityHost activityHost = owner;
    // On close, the presenter is stopped before the activity finishes. With no presenter, the
    // activity still finishes.
    if (ActivityHost.getPresenter(activityHost) != null) {
      ActivityHost.getPresenter(activityHost).onStop();
    }
    ActivityHost.getActivity(activityHost).finish();
  }

  @Override
  public final void onFinish() {
    ActivityHost activityHost = owner;
    ActivityHost.getActivity(activityHost).finish();
  }
}
