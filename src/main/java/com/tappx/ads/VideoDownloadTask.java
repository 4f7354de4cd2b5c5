/*
 * Background task that downloads one video URL into VideoStorage and reports success or failure to
 * its callback when it completes. A weak reference to the task is added to VideoLoader's pending
 * list at construction. It is removed when the task finishes or is cancelled, so the list tracks
 * in-flight downloads without keeping the tasks alive.
 */
package com.tappx.ads;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;

public final class VideoDownloadTask extends AsyncTask<String, Integer, Boolean> {
    public final AdMarker callback;
    public final WeakReference weakSelf = new WeakReference(this);

    public VideoDownloadTask(AdMarker downloadResultCallback) {
        this.callback = downloadResultCallback;
        VideoLoader.getPendingVideos().add(this.weakSelf);
    }

    @Override
    public final Boolean doInBackground(String... params) {
        Boolean success;
        // A missing, empty or null first parameter fails at once, without opening a connection.
        if (params == null || params.length == 0 || params[0] == null) {
            Logger2.warning("Invalid video url", new Object[0]);
            return Boolean.FALSE;
        }
        String url = params[0];
        InputStream inputStream = null;
        HttpURLConnection connection = null;
        try {
            connection = HttpConnections.openConnection(url);
            inputStream = new BufferedInputStream(connection.getInputStream());
            int statusCode = connection.getResponseCode();
            // Only 2xx responses are saved; any other status is logged and counts as a failure.
            if (statusCode < 200 || statusCode >= 300) {
                Logger2.warning("VideoDownloader encountered unexpected statusCode: " + statusCode, new Object[0]);
                success = Boolean.FALSE;
            } else {
                int contentLength = connection.getContentLength();
                // 29360128 bytes is 28 × 1,048,576. A server that sends no Content-Length makes
                // getContentLength return -1, which passes this check.
                if (contentLength > 29360128) {
                    Logger2.warning(String.format("Video is too large(%d bytes / %d maximum).", new Object[]{Integer.valueOf(contentLength), 29360128}), new Object[0]);
                    success = Boolean.FALSE;
                } else {
                    success = VideoStorage.save(url, inputStream);
                }
            }
        } catch (Exception e) {
            Logger2.error("An error occurred when downloading the video", e);
            success = Boolean.FALSE;
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw th;
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (Exception ignored) {
            }
        }
        if (connection != null) {
            connection.disconnect();
        }
        return success;
    }

    @Override
    public final void onPostExecute(Boolean success) {
        // A cancelled task takes the same path as onCancelled and reports false.
        if (isCancelled()) {
            onCancelled();
            return;
        }
        VideoLoader.getPendingVideos().remove(this.weakSelf);
        AdMarker downloadResultCallback = this.callback;
        // A null result is reported as false.
        if (success == null) {
            ((DownloadResultCallback) downloadResultCallback).onDownloadFinished(false);
        } else
            ((DownloadResultCallback) downloadResultCallback).onDownloadFinished(success);
    }

    @Override
    public final void onCancelled() {
        Logger2.warning("VideoDownloader task was cancelled.", new Object[0]);
        VideoLoader.getPendingVideos().remove(this.weakSelf);
        ((DownloadResultCallback) this.callback).onDownloadFinished(false);
    }
}
