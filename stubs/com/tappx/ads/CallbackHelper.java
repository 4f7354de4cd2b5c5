// Stand-in for the Tappx ad SDK's CallbackHelper (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;

import java.util.List;

/** Sends tracking pixels and reports whether each was counted. */
public final class CallbackHelper {
    private final Context context;

    public CallbackHelper(Context context) {
        this.context = context;
    }

    /** Sends each pixel. */
    public void send(List<String> urls) {
        for (String url : urls) {
            track(context, url, null, null);
        }
    }

    public interface TrackingCallback {
        void onTracked(String key);

        void onFailed();
    }

    public static void track(Context context, String url, String key, TrackingCallback callback) {
        SuccessCallbackHolder holder = new SuccessCallbackHolder(key, callback);
        AppContainer.getInstance(context).getRequestQueue().enqueue(new TrackingRequest(url, holder, holder));
    }

    /** Sends each tracker's pixel. */
    public static void fire(List<TrackingEvent> trackers, String key, int adType, TrackingCallback callback, Context context) {
        for (TrackingEvent tracker : trackers) {
            track(context, tracker.getUrl(), key, callback);
        }
    }
}
