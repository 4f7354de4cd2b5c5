// Stand-in for the Tappx SDK's download helpers (not in the tree), written from ImageDownloadTask.
package com.tappx.ads;

import java.io.Closeable;
import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.Map;

/** Names a downloaded file and closes streams. */
public class Downloader {
    /** The Content-Disposition filename where the answer gives one, else the URL's last path segment. */
    public static String getFileName(URI uri, Map<String, List<String>> headers) {
        List<String> disposition = headers == null ? null : headers.get("Content-Disposition");
        if (disposition != null) {
            for (String value : disposition) {
                int at = value.indexOf("filename=");
                if (at >= 0) return value.substring(at + 9).replace("\"", "").trim();
            }
        }
        String path = uri.getPath();
        return path == null ? "image" : path.substring(path.lastIndexOf('/') + 1);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
