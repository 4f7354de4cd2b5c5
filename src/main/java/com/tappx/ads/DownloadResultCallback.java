/*
 * Reports the end of a download for one AdData2 back to its VideoPreloadManager's callback. The
 * data is passed only when the download succeeded and the data is still the manager's current
 * request.
 */
package com.tappx.ads;

public final class DownloadResultCallback implements AdMarker {
    public final VideoPreloadManager owner;
    public final AdData2 request;

    public DownloadResultCallback(VideoPreloadManager videoPreloadManager, AdData2 currentData) {
        this.owner = videoPreloadManager;
        this.request = currentData;
    }

    @Override
    public final void onDownloadFinished(boolean success) {
        VideoPreloadManager videoPreloadManager = this.owner;
        // A successful download for a request that is no longer current is treated like a failure:
        // it is logged and null is delivered.
        if (success && VideoPreloadManager.isCurrent(videoPreloadManager, this.request)) {
            VideoPreloadManager.getCallback(videoPreloadManager).onDataReady(this.request);
            return;
        }
        Logger2.log("Could not download", new Object[0]);
        VideoPreloadManager.getCallback(videoPreloadManager).onDataReady(null);
    }
}
