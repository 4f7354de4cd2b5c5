// Stand-in for the Tappx ad SDK's VideoStorage (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Downloaded ad videos, kept in the app's cache directory under a name made from their URL. */
public final class VideoStorage {
    private static volatile File directory;

    private VideoStorage() {
    }

    /** Prepares the video directory; false when it can't be written. */
    public static boolean isAvailable(Context context) {
        File dir = new File(context.getCacheDir(), "tappx_videos");
        if (!dir.isDirectory() && !dir.mkdirs()) return false;
        directory = dir;
        return dir.canWrite();
    }

    public static File getFile(String url) {
        File dir = directory;
        return dir == null ? null : new File(dir, Integer.toHexString(url.hashCode()) + ".video");
    }

    /** Writes the stream to the URL's file; a partial file is removed. */
    public static Boolean save(String url, InputStream in) {
        File file = getFile(url);
        if (file == null) return Boolean.FALSE;
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[16 * 1024];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return Boolean.TRUE;
        } catch (IOException e) {
            file.delete();
            return Boolean.FALSE;
        }
    }
}
