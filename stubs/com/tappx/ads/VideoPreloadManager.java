// Stand-in for the Tappx ad SDK's VideoPreloadManager (not in the tree), written from its callers.
package com.tappx.ads;

/**
 * Downloads the video of a VAST ad before it is shown. Only the latest ad counts: a download that
 * finishes for an older one hands on nothing.
 */
public class VideoPreloadManager {

    public interface Callback {
        void onDataReady(AdData2 data);
    }

    private final Callback callback;
    private AdData2 current;

    public VideoPreloadManager(Callback callback) {
        this.callback = callback;
    }

    public static boolean isCurrent(VideoPreloadManager manager, AdData2 data) {
        return manager.current == data;
    }

    public static Callback getCallback(VideoPreloadManager manager) {
        return manager.callback;
    }

    public void preload(AdData2 data) {
        current = data;
        VideoLoader.loadVideo(data.getMediaUrl(), new DownloadResultCallback(this, data));
    }
}
