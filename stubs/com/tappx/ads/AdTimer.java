// Stand-in for the Tappx SDK's VAST video player model (not in the tree), written from its listeners and trackers
// (HandlerTask, VideoProgressTracker, VideoCompletionListener, VideoPlayerErrorListener, the touch and layout listeners).
package com.tappx.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Plays a VAST ad's downloaded video full screen: a countdown of the seconds left, progress and
 * event pixels while it plays, its end card (the ad's companion) when it ends. A tap while it plays
 * opens the click-through; a tap after the end finishes.
 */
public class AdTimer {
    public interface PlaybackListener {
        void onVideoCompleted();
    }

    /** Seconds left, over the video; cleared at the end. */
    public static final class CountdownView extends TextView {
        public CountdownView(Activity activity) {
            super(activity);
        }

        public void reset() {
            setText(null);
        }
    }

    public PlaybackListener playbackListener;
    private final Activity activity;
    private final AdData2 ad;
    private final CallbackHolder.PresenterCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FrameLayout view;
    private final PlaybackView videoView;
    private final View progressView;
    private final View overlayView;
    private final ImageView posterImageView;
    private final CountdownView countdownView;
    private final FrameLayout endCardContainer;
    private final VideoTracker tracker;
    private final HandlerTask timer;
    private final VideoProgressTracker progressTask;
    private int lastPosition;
    private boolean playing;
    private boolean completed;
    private boolean errored;

    public AdTimer(Activity activity, AdData2 ad, CallbackHolder.PresenterCallback callback) {
        this.activity = activity;
        this.ad = ad;
        this.callback = callback;
        tracker = new VideoTracker(activity, ad);
        view = new FrameLayout(activity);
        videoView = new PlaybackView(activity);
        progressView = new View(activity);
        overlayView = new View(activity);
        posterImageView = new ImageView(activity);
        countdownView = new CountdownView(activity);
        endCardContainer = new FrameLayout(activity);
        endCardContainer.setVisibility(View.GONE);
        view.addView(videoView);
        view.addView(overlayView);
        view.addView(posterImageView);
        view.addView(endCardContainer);
        view.addView(progressView);
        view.addView(countdownView);
        videoView.setOnCompletionListener(new VideoCompletionListener(this, videoView, activity));
        videoView.setOnErrorListener(new VideoPlayerErrorListener(this));
        view.setOnTouchListener(new ActivityTouchListener(this, activity));
        endCardContainer.setOnTouchListener(new TouchFinishListener(this));
        view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutRemover(this));
        timer = new HandlerTask(this, handler);
        progressTask = new VideoProgressTracker(this, ad, handler, new CallbackHelper(activity));
    }

    public void play() {
        videoView.setVideoPath(VideoStorage.getFile(ad.getMediaUrl()).getPath());
        videoView.start();
        setPlaying(true);
        onPlayerEvent(PlayerState.START);
        timer.start(250);
        progressTask.start(250);
    }

    public void pause() {
        videoView.pause();
        setPlaying(false);
        onPlayerEvent(PlayerState.PAUSE);
    }

    public void resume() {
        videoView.start();
        setPlaying(true);
        onPlayerEvent(PlayerState.RESUME);
    }

    public static View getView(AdTimer timer) {
        return timer.view;
    }

    /** A tap while playing opens the click-through and sends the click pixels. */
    public static void handleTouch(AdTimer timer, Activity activity) {
        String url = timer.ad.getClickThroughUrl();
        if (timer.completed || TextUtils.isEmpty(url)) return;
        new CallbackHelper(activity).send(timer.ad.getClickTrackers());
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void setTouchFinished(AdTimer timer, boolean finished) {
        timer.completed = finished;
    }

    public static void release(AdTimer timer) {
        cancelTimer(timer);
        timer.stopProgressUpdates();
        timer.stopPlayback();
    }

    public static void onPlaybackCompleted(AdTimer timer) {
        cancelTimer(timer);
        timer.endCardContainer.setVisibility(View.VISIBLE);
    }

    public static void setCompleted(AdTimer timer, boolean completed) {
        timer.completed = completed;
    }

    public static boolean hasError(AdTimer timer) {
        return timer.errored;
    }

    public static void setErrored(AdTimer timer, boolean errored) {
        timer.errored = errored;
    }

    public static VideoTracker getProgressTracker(AdTimer timer) {
        return timer.tracker;
    }

    public static VideoTracker getEventTracker(AdTimer timer) {
        return timer.tracker;
    }

    public static VideoTracker getVastTracker(AdTimer timer) {
        return timer.tracker;
    }

    public static VideoAdEvents getEvents(AdTimer timer) {
        return new EmptyAdListener();
    }

    public static View getProgressView(AdTimer timer) {
        return timer.progressView;
    }

    public static boolean hasPosterImage(AdTimer timer) {
        return timer.posterImageView.getDrawable() != null;
    }

    public static ImageView getPosterImageView(AdTimer timer) {
        return timer.posterImageView;
    }

    public static View getOverlayView(AdTimer timer) {
        return timer.overlayView;
    }

    public static CountdownView getCountdownView(AdTimer timer) {
        return timer.countdownView;
    }

    public static CompanionAd getEndCard(AdTimer timer) {
        return timer.ad.getCompanionAd(timer.activity.getResources().getConfiguration().orientation == 1 ? 2 : 1);
    }

    public static View getPortraitEndCardView(AdTimer timer) {
        return timer.endCardContainer;
    }

    public static View getLandscapeEndCardView(AdTimer timer) {
        return timer.endCardContainer;
    }

    public static ViewGroup getEndCardContainer(AdTimer timer) {
        return timer.endCardContainer;
    }

    public static void cancelTimer(AdTimer timer) {
        timer.timer.stop();
    }

    public CallbackHolder.PresenterCallback getCallback() {
        return callback;
    }

    public void update() {
        lastPosition = videoView.getCurrentPosition();
    }

    public boolean shouldRefresh() {
        return playing;
    }

    /** Shows the whole seconds left. */
    public void refresh() {
        int left = (getDuration() - getCurrentPosition()) / 1000;
        countdownView.setText(left > 0 ? String.valueOf(left) : null);
    }

    public void stopProgressUpdates() {
        progressTask.stop();
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public int getDuration() {
        return videoView.getDuration();
    }

    public int getPosition() {
        return lastPosition;
    }

    public void setLastPosition(int position) {
        lastPosition = position;
    }

    public void stopPlayback() {
        videoView.stopPlayback();
    }

    public String getSessionId() {
        return ad.getId();
    }

    public String getAssetUri() {
        return ad.getMediaUrl();
    }

    public void onPlayerEvent(PlayerState state) {
        tracker.trackEvent(state);
    }
}
