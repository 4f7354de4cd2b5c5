// Stand-in for the custom player view library (not served), on Android's own VideoView: the video
// fills the view, and a tap shows or hides a controller bar with a play/pause button; the
// listener hears each change of the controller's visibility.
package com.gowtham.custom.utils;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import java.io.File;

public class CustomPlayerView extends FrameLayout {
    /** Told the controller's new visibility (View.VISIBLE or View.GONE). */
    public interface ControllerVisibilityListener {
        void onVisibilityChange(int visibility);
    }

    private final VideoView videoView;
    private final LinearLayout controller;
    private final Button playPause;
    private ControllerVisibilityListener visibilityListener;
    private boolean playWhenReady;
    private String source;

    public CustomPlayerView(Context context) {
        this(context, null);
    }

    public CustomPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        controller = new LinearLayout(context);
        controller.setGravity(Gravity.CENTER);
        controller.setBackgroundColor(0x99000000);
        playPause = new Button(context);
        playPause.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                pausePlayer();
            } else {
                play();
            }
        });
        controller.addView(playPause);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        videoView.setOnPreparedListener(player -> {
            if (playWhenReady) {
                play();
            }
        });
        videoView.setOnCompletionListener(player -> updateButton());
        updateButton();
    }

    /** Plays the file at this path (or a URI). */
    public void setSource(String path) {
        source = path;
        videoView.setVideoURI(path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path)));
    }

    public String getSource() {
        return source;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (playWhenReady) {
            play();
        }
    }

    public void setControllerVisibilityListener(ControllerVisibilityListener listener) {
        this.visibilityListener = listener;
    }

    /** Keeps the controller clear of the navigation bar: at the right in landscape, else at the bottom. */
    public void setPaddingController(int padding, boolean landscape) {
        if (landscape) {
            controller.setPadding(0, 0, padding, 0);
        } else {
            controller.setPadding(0, 0, 0, padding);
        }
    }

    public void pausePlayer() {
        if (videoView.canPause()) {
            videoView.pause();
        }
        updateButton();
    }

    public void stopPlayer() {
        videoView.stopPlayback();
        updateButton();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setControllerVisible(controller.getVisibility() != View.VISIBLE);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void setControllerVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        controller.setVisibility(visibility);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChange(visibility);
        }
    }

    private void play() {
        videoView.start();
        updateButton();
    }

    private void updateButton() {
        playPause.setText(videoView.isPlaying() ? "Pause" : "Play");
    }
}
