/*
 * The builder turns the video URI and destination folder into intent extras for ActVideoTrimmer
 * and launches it; unlike the library's builder, it takes no other options, such as compression or
 * trim type.
 */
package com.gowtham.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.gowtham.library.ui.ActVideoTrimmer;

/**
 * Stand-in for the video trimmer library's entry point (not served): activity(uri) names the video,
 * setDestination the folder for the trimmed copy, start launches the trimmer screen through the
 * caller's launcher; the result carries TRIMMED_VIDEO_PATH.
 */
public final class TrimVideo {
    public static final String TRIM_VIDEO_URI = "trim_video_uri";
    public static final String TRIM_VIDEO_DESTINATION = "trim_video_destination";
    public static final String TRIMMED_VIDEO_PATH = "trimmed_video_path";

    private TrimVideo() {
    }

    public static ActivityBuilder activity(String uri) {
        return new ActivityBuilder(uri);
    }

    public static String getTrimmedVideoPath(Intent data) {
        return data == null ? null : data.getStringExtra(TRIMMED_VIDEO_PATH);
    }

    public static final class ActivityBuilder {
        public final String uri;
        public String destination;

        public ActivityBuilder(String uri) {
            this.uri = uri;
        }

        public ActivityBuilder setDestination(String destination) {
            this.destination = destination;
            return this;
        }

        public Intent intent(Context context) {
            Intent intent = new Intent(context, ActVideoTrimmer.class);
            intent.putExtra(TRIM_VIDEO_URI, uri);
            intent.putExtra(TRIM_VIDEO_DESTINATION, destination);
            return intent;
        }

        public void start(Activity activity, ActivityResultLauncher<Intent> launcher) {
            launcher.launch(intent(activity));
        }

        public void start(Fragment fragment, ActivityResultLauncher<Intent> launcher) {
            launcher.launch(intent(fragment.requireContext()));
        }
    }
}
