// Stand-in for the Tappx ad SDK's VastLoader (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Loads a VAST ad for playing: the document is parsed (wrappers followed) in the background, then
 * its video is downloaded; the listener gets the ad once the video is there, or null.
 */
public class VastLoader {

    public interface Listener {
        void onVastLoaded(@Nullable AdData2 ad);
    }

    /** Held here: the parse task keeps its listener only weakly. */
    private AdLoadTask.Listener pending;

    public void load(AdMarkup markup, Listener listener, Context context) {
        pending = new AdLoadTask.Listener() {
            @Override
            public void onFailure() {
                pending = null;
                listener.onVastLoaded(null);
            }

            @Override
            public void onResult(@NonNull AdData2 ad) {
                pending = null;
                new VideoPreloadManager(listener::onVastLoaded).preload(ad);
            }
        };
        new AdLoadTask(pending, new ScreenMetrics(context), context)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, markup);
    }
}
