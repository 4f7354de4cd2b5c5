/*
 * Starts a background download of a video URL and reports to the AdMarker when the download cannot
 * start. A null URL, or an exception while starting the task, calls onDownloadFinished(false) at
 * once; otherwise the marker is handed to the VideoDownloadTask.
 */
package com.tappx.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

public class VideoLoader {

    /**
     * This deque is shared by all callers, and its weak references let tasks be collected while
     * they are still listed.
     */
    private static final Deque<WeakReference<VideoDownloadTask>> pendingVideos = new ArrayDeque<>();

    public static void loadVideo(@Nullable String videoUrl, @NonNull AdMarker marker) {
        if (videoUrl == null) {
            Logger2.log("Video url can't be null", new Object[0]);
            marker.onDownloadFinished(false);
            return;
        }
        VideoDownloadTask videoDownloadTask = new VideoDownloadTask(marker);
        try {
            ThreadUtils2.executeTask(videoDownloadTask, new String[]{videoUrl});
        } catch (Exception e) {
            marker.onDownloadFinished(false);
        }
    }

    public static Deque getPendingVideos() {
        return pendingVideos;
    }
}
