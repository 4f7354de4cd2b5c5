// Stand-in for the Tappx SDK's media scanner (not in the tree), written from MediaScanListener and ImageDownloadTask.
package com.tappx.ads;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/** Has one saved file scanned into the media store. */
public class MediaScanner {
    private final Context context;
    private MediaScannerConnection connection;
    private String filePath;
    private String mimeType;

    public MediaScanner(Context context) {
        this.context = context.getApplicationContext();
    }

    public static MediaScannerConnection getConnection(MediaScanner scanner) {
        return scanner.connection;
    }

    public static String getFilePath(MediaScanner scanner) {
        return scanner.filePath;
    }

    public static String getMimeType(MediaScanner scanner) {
        return scanner.mimeType;
    }

    public void scanFile(File file, String mimeType) {
        this.filePath = file.getAbsolutePath();
        this.mimeType = mimeType;
        connection = new MediaScannerConnection(context, new MediaScanListener(this));
        connection.connect();
    }
}
