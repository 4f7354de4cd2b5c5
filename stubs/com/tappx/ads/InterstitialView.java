// Stand-in for the Tappx SDK's interstitial view base (not in the tree), written from VideoInterstitial, ViewEventAdapter and their listeners.
package com.tappx.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

/** A full-screen interstitial: its video in a root layout, and the listener that its host activity gives. */
public abstract class InterstitialView {
    private final Context context;
    private final Listener callback;
    private final RelativeLayout rootLayout;
    private boolean playing;
    private boolean videoCompleted;

    public interface Listener {
        void onViewShown(View view);

        void onPause();

        void onFocusChanged(boolean hasFocus);

        void onReady();

        void onClose();

        void onFinish();
    }

    public InterstitialView(Context context, Listener callback) {
        this.context = context;
        this.callback = callback;
        this.rootLayout = new RelativeLayout(context);
    }

    /** Puts the video in the middle of the root layout and hands the layout to the host. */
    public void onShow() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootLayout.addView(getVideoView(), params);
        playing = true;
        callback.onViewShown(rootLayout);
    }

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void onRestore(Bundle state);

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract VideoView getVideoView();

    public Context getContext() {
        return context;
    }

    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    public Listener getCallback() {
        return callback;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setVideoCompleted(boolean videoCompleted) {
        this.videoCompleted = videoCompleted;
    }
}
