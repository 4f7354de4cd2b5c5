/*
 * Drives a single media scan for its owner. Once the scanner connects, it asks the owner's
 * connection to scan the owner's file path and MIME type, and when the scan completes it
 * disconnects.
 */
package com.tappx.ads;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {
  public final MediaScanner owner;

  public MediaScanListener(MediaScanner owner) {
    this.owner = owner;
  }

  @Override
  public final void onMediaScannerConnected() {
    MediaScanner mediaScanner = owner;
    // Each callback reads the connection again and skips the work if it is null.
    if (MediaScanner.getConnection(mediaScanner) != null) {
      MediaScanner.getConnection(mediaScanner)
        .scanFile(
          MediaScanner.getFilePath(mediaScanner),
          MediaScanner.getMimeType(mediaScanner));
    }
  }

  @Override
  public final void onScanCompleted(String path, Uri uri) {
    MediaScanner mediaScanner = owner;
    if (MediaScanner.getConnection(mediaScanner) != null) {
      MediaScanner.getConnection(mediaScanner).disconnect();
    }
  }
}
