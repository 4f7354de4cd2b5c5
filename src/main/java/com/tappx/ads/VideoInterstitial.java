/*
 * Full-screen video interstitial. The constructor prepares a VideoView from the "video_url" entry
 * of videoData with completion and error listeners, and onShow() adds a hidden close button and
 * starts playback. The close button is created only in onShow, so getCloseButton returns null
 * before then. Lifecycle hooks other than onShow do nothing here.
 */
package com.tappx.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;

public class VideoInterstitial extends InterstitialView {

    private final VideoView videoView;
    private View closeButton;

    public VideoInterstitial(Context context, Bundle videoData, Bundle adData, InterstitialView.Listener callback) {
        super(context, callback);

        this.videoView = new VideoView(context);
        // Completion and error handling live in separate listener objects that receive this
        // interstitial.
        videoView.setOnCompletionListener(new MediaCompletionListener(this));
        videoView.setOnErrorListener(new EndCardErrorListener(this));
        videoView.setVideoPath(videoData.getString("video_url"));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // nothing to do yet
    }

    @Override
    public void onShow() {
        super.onShow();
        addCloseButton();
        // The button is hidden right after it is added, and playback starts last.
        closeButton.setVisibility(View.GONE);
        videoView.start();
    }

    /**
     * Each call builds and adds a new 30 dp square button, 10 dp in from every edge and pinned to
     * the parent's right side, then stores it in closeButton.
     */
    private void addCloseButton() {
        closeButton = new View(getContext());
        int buttonSize = DisplayDensityUtils.dpToPx(30.0F, getContext());
        int buttonMargin = DisplayDensityUtils.dpToPx(10.0F, getContext());

        StateListDrawable selector = new StateListDrawable();
        // The negative state_pressed entry matches when the button is not pressed and shows the
        // normal image; the pressed entry swaps in the pressed image.
        selector.addState(
                new int[]{-android.R.attr.state_pressed},
                CloseButtonImage.INTERSTITIAL_CLOSE_BUTTON_NORMAL.toDrawable(getContext()));
        selector.addState(
                new int[]{android.R.attr.state_pressed},
                CloseButtonImage.INTERSTITIAL_CLOSE_BUTTON_PRESSED.toDrawable(getContext()));

        closeButton.setBackgroundDrawable(selector);
        closeButton.setOnClickListener(new ClickFinishListener(this));

        RelativeLayout.LayoutParams closeButtonParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        closeButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeButtonParams.setMargins(buttonMargin, buttonMargin, buttonMargin, buttonMargin);

        getRootLayout().addView(closeButton, closeButtonParams);
    }

    @Override
    public void onRestore(@NonNull Bundle state) {
        // nothing to do
    }

    public static View getCloseButton(VideoInterstitial interstitial) {
        return interstitial.closeButton;
    }

    @Override
    public void onPause() {
        // nothing to do yet
    }

    @Override
    public void onResume() {
        // nothing to do yet
    }

    @Override
    public void onStop() {
        // nothing to do yet
    }

    @Override
    public void onDestroy() {
        // nothing to do yet
    }

    @Override
    public VideoView getVideoView() {
        return videoView;
    }
}
