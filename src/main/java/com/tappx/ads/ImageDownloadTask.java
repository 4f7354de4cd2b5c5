/*
 * Saves an image from a URL into the shared Pictures directory on a background thread and reports
 * the outcome on the UI thread. doInBackground names the file from the URL or redirect target and
 * the response headers. It refuses names that resolve outside the directory, streams the body to
 * disk, and asks the media scanner to index the file. onPostExecute shows a toast and, on failure,
 * sends a download error back to the web ad renderer reached through the listener.
 */
package com.tappx.ads;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

import lambdas.CapturedPair;

public class ImageDownloadTask extends AsyncTask<String, Void, Boolean> {

    private final Context context;
    private final ImageDownloadListener listener;
    private final Downloader downloader;

    public ImageDownloadTask(Context context, ImageDownloadListener listener) {
        this(context, listener, new Downloader());
    }

    public ImageDownloadTask(Context context, ImageDownloadListener listener, Downloader downloader) {
        this.context = context;
        this.listener = listener;
        this.downloader = downloader;
    }

    @Override
    public Boolean doInBackground(String... downloadUrl) {
        // A missing array, an empty array or a null first URL fails at once; only the first URL is
        // used.
        if (downloadUrl == null || downloadUrl.length == 0 || downloadUrl[0] == null) return false;
        File mediaDirectory = getPicturesDirectory();
        String url = downloadUrl[0];
        FileOutputStream outputStream = null;
        BufferedInputStream inputStream = null;
        File downloadedFile = null;
        try {
            URI uri = URI.create(url);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read each get 15 seconds; a slower server ends in the catch block with a
            // false result.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            inputStream = new BufferedInputStream(connection.getInputStream());
            // A redirect target, when present, decides the file name
            String location = connection.getHeaderField("Location");
            String fileName = Downloader.getFileName(!TextUtils.isEmpty(location) ? URI.create(location) : uri,
                    connection.getHeaderFields());
            File file = new File(mediaDirectory, fileName);
            // Names taken from headers may contain path parts: "../x.jpg" canonicalises to a
            // sibling of Pictures and is rejected before any file is opened.
            if (!isInsideDirectory(mediaDirectory, file)) {
                return false;
            }
            outputStream = new FileOutputStream(file);
            // The body is copied in 16 KiB chunks; each write covers only the bytes the last read
            // returned.
            byte[] buffer = new byte[16384];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            new MediaScanner(context).scanFile(file, null);
            // This is set only after the copy and the scan finish, so an exception at any earlier
            // step yields false.
            downloadedFile = file;
        } catch (Exception e) {
            // Failure is reported through the null result
        } finally {
            Downloader.closeQuietly(inputStream);
            Downloader.closeQuietly(outputStream);
        }
        return downloadedFile != null;
    }

    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        // The trailing separator stops prefix matches on sibling directories: with base
        // "/sdcard/Pictures/", "/sdcard/Pictures2/a.jpg" fails while "/sdcard/Pictures/a.jpg"
        // passes.
        String base = directory.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    private File getPicturesDirectory() {
        File picturesDirectory = new File(Environment.getExternalStorageDirectory(), "Pictures");
        picturesDirectory.mkdirs();
        return picturesDirectory;
    }

    @Override
    public void onPostExecute(Boolean downloadSuccess) {
        super.onPostExecute(downloadSuccess);
        if (downloadSuccess) {
            // The listener is cast to CapturedPair, and its first element supplies the Context for
            // the toast.
            Toast.makeText((Context) ((CapturedPair) listener).first, "Image downloaded", Toast.LENGTH_SHORT).show();
        } else {
            CapturedPair callback = (CapturedPair) listener;
            Toast.makeText((Context) callback.first, "Image download failed", Toast.LENGTH_SHORT).show();
            // On failure, the pair's second element is itself a CapturedPair holding an
            // MraidCommand and a WebAdRenderer; that renderer receives the "Download error"
            // message for that command.
            ErrorCallback errorCallback = (ErrorCallback) callback.second;
            Throwable error = new AdException("Download error");
            CapturedPair errorTarget = (CapturedPair) errorCallback;
            WebAdRenderer.sendWebEvent((WebAdRenderer) errorTarget.second, (MraidCommand) errorTarget.first, error.getMessage());
        }
    }
}
