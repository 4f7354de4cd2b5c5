package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

import logging.Logger2;

/**
 * The media scanner's answer for a file a service saved (kind 1: BaseRecorderService.scanMediaFile): logs the
 * path and the content Uri the scanner gave it.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;

    public ScanCompletedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Logger2.log("scanned " + path + " -> " + uri);
    }
}
