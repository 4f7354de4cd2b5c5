package com.tappx.ads;

/**
 * Told whether a video download finished well.
 */
public interface AdMarker {
    void onDownloadFinished(boolean success);
}
