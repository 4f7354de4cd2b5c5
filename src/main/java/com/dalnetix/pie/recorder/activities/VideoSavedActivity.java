/*
 * Shows a just-saved recording and what can be done with it next. onCreate reads the FileInfo and
 * the duration from the intent and copies them into the shared SavedBinding and SavedVideo
 * holders, which the getters hand out. It then shows the name and an mm:ss duration, and wires
 * each button to VideoSavedAction with its own code. The screen registers on the EventBus in
 * onCreate and unregisters in onDestroy, so onVideoDeleted can close it while it is alive. Back
 * runs the review task behind a progress dialog instead of closing the screen directly.
 */
package com.dalnetix.pie.recorder.activities;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.dalnetix.pie.recorder.R;
import app.ads.NativeAdHolder;
import com.facebook.AppPreferences;

import java.io.File;
import java.util.Locale;

import app.model.FileInfo;
import app.ui2.LegacyInjectableFragmentActivity;
import app.ui2.UiTaskFunction;
import app.ui2.VideoSavedAction;

/**
 * Shown when a recording is saved: the file (extra video_uri_extra, a FileInfo) and its length (video_duration_extra,
 * ms), with play, trim, share and delete (VideoSavedAction 0, 1, 3, 2).
 */
public final class VideoSavedActivity extends LegacyInjectableFragmentActivity {
    public static final int defaultValue = 0;
    public static final int initMarker = 0;

    /** The views and the file of this screen. */
    public static final class SavedBinding {
        public View root;
        public File videoFile;
        public FileInfo videoInfo;
        public TextView tvVideoName;
        public TextView tvDuration;
    }

    /** The saved video as the player is told about it. */
    public static final class SavedVideo {
        public String localVideoUrl;
        public File videoPath;
    }

    public AppPreferences helper;
    public NativeAdHolder appPreferences;
    public AppPreferences sharedPreferencesImp;
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;
    public long durationMs;
    public ReviewManager reviewManager;
    public ReviewManager playCoreManager;
    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires; the result callback ignores what comes back.
     */
    public final ActivityResultLauncher<Intent> trimVideoLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    /**
     * The getters always return these same two instances, so whatever reads them sees the values
     * set in onCreate.
     */
    private final SavedBinding binding = new SavedBinding();
    private final SavedVideo savedVideo = new SavedVideo();

    public SavedBinding getBinding() {
        return binding;
    }

    public SavedVideo getVideoSavedViewModel() {
        return savedVideo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_saved);
        reviewManager = ReviewManagerFactory.create(this);
        // Both fields refer to the one ReviewManager created here.
        playCoreManager = reviewManager;
        // Copies whatever helper holds at this moment; a later assignment to helper is not seen
        // through sharedPreferencesImp.
        sharedPreferencesImp = helper;
        FileInfo info = (FileInfo) getIntent().getSerializableExtra("video_uri_extra");
        // A missing extra gives 0, which shows as 00:00.
        durationMs = getIntent().getLongExtra("video_duration_extra", 0L);
        binding.root = findViewById(R.id.layoutVideoSaved);
        binding.tvVideoName = findViewById(R.id.tvVideoName);
        binding.tvDuration = findViewById(R.id.tvDuration);
        // Without the FileInfo extra the name keeps the layout's text and the file fields of both
        // holders stay null.
        if (info != null) {
            binding.videoFile = info.file;
            binding.videoInfo = info;
            savedVideo.videoPath = info.file;
            savedVideo.localVideoUrl = info.path;
            binding.tvVideoName.setText(info.name);
        }
        // Integer division drops the part of a second: 125400 ms gives 125 s and shows "02:05".
        // Minutes do not roll into hours, so 3725000 ms shows "62:05".
        long seconds = durationMs / 1000;
        binding.tvDuration.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        findViewById(R.id.btnPlay).setOnClickListener(v -> new VideoSavedAction(this, 0).invoke());
        findViewById(R.id.btnTrim).setOnClickListener(v -> new VideoSavedAction(this, 1).invoke());
        findViewById(R.id.btnDelete).setOnClickListener(v -> new VideoSavedAction(this, 2).invoke());
        findViewById(R.id.btnShare).setOnClickListener(v -> new VideoSavedAction(this, 3).invoke());
        // Needed for onVideoDeleted to receive events; paired with the unregister in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    /** Leaving the screen runs the review flow (UiTaskFunction 1); its end dismisses the dialog and closes the screen. */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called. The progress dialog is shown first and handed to
        // the task, which is left to dismiss it.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(new ProgressBar(this));
        dialog.show();
        new UiTaskFunction(1, this, dialog).invoke();
    }

    /** The video was deleted from the recorder's dialog (DeleteConfirmListener): this screen has nothing left to show. */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onVideoDeleted(app.core.DeletedEvent event) {
        // Runs on the main thread (ThreadMode.MAIN), so finish is called from the UI thread.
        finish();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a destroyed activity.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
