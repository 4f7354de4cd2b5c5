// Stand-in for the Tappx SDK's interstitial activity host (not in the tree), written from ViewEventAdapter and ActivityFinishListener.
package com.tappx.ads;

import android.app.Activity;

/** The activity that shows an interstitial view, and that view. */
public class ActivityHost {
    private final Activity activity;
    private final InterstitialView presenter;

    public ActivityHost(Activity activity, InterstitialView presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    public static Activity getActivity(ActivityHost host) {
        return host.activity;
    }

    public static InterstitialView getPresenter(ActivityHost host) {
        return host.presenter;
    }

    public static void resumeVideo(ActivityHost host) {
        if (host.presenter != null) host.presenter.getVideoView().start();
    }

    public static void pauseVideo(ActivityHost host) {
        if (host.presenter != null) host.presenter.getVideoView().pause();
    }
}
