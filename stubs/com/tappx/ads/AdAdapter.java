// Stand-in for the Tappx ad SDK's AdAdapter (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * One way of showing a kind of ad data (web markup, an ad by URL, an external network's ad). The
 * chain picks the first provider that accepts the data and loads the data through its adapter;
 * the adapter reports back through its AdAdapterCallback.
 */
public abstract class AdAdapter<T extends AdData> {
    private final AdConfig config;
    private final Tracker tracker = new Tracker();
    private final AdInfo adInfo = new AdInfo();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdAdapterCallback timeoutCallback;
    private final Runnable timeoutTask = () -> {
        if (timeoutCallback != null) timeoutCallback.onAdError(AdError.NO_FILL);
    };
    private T adData;

    public AdAdapter(AdConfig config) {
        this.config = config;
    }

    public interface AdAdapterCallback {
        void onAdStopped();

        void onAdPaused();

        void onAdStarted();

        void onAdAttached(View view);

        void release();

        void onAdError(AdError adError);
    }

    public interface AdAdapterProvider<T extends AdData> {
        AdAdapter<T> create();

        boolean accepts(AdData adData);
    }

    /** The tracking id of the ad being shown. */
    public static final class Tracker {
        private String id;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /** What is known of the ad being shown once its data has come. */
    public static final class AdInfo {
        private String adId;
        private String trackingUrl;

        public void update(AdData data) {
            if (data == null) return;
            adId = data.getId();
            trackingUrl = data.getTrackingUrl();
        }

        public String getAdId() {
            return adId;
        }

        public String getTrackingUrl() {
            return trackingUrl;
        }
    }

    /** Keeps the data, wraps the callback so that an answer ends the load timeout, then starts the load. */
    @SuppressWarnings("unchecked")
    public final void load(Context context, AdAdapterCallback callback, AdData data) {
        this.adData = (T) data;
        this.timeoutCallback = callback;
        handler.postDelayed(timeoutTask, getTimeout((T) data));
        start(context, new TimeoutClearingCallback(callback), (T) data);
    }

    public abstract void start(Context context, AdAdapterCallback callback, T data);

    public abstract void release();

    public void handleEvent(View view, ViewabilityInfo info) {
    }

    public long getTimeout(T data) {
        return Defaults.DEFAULT_TIMEOUT;
    }

    public void startTimeout(long timeoutMs) {
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, timeoutMs);
    }

    public void stopTimeout() {
        handler.removeCallbacks(timeoutTask);
    }

    public T getAdData() {
        return adData;
    }

    public Tracker getTracker() {
        return tracker;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public AdConfig getConfig() {
        return config;
    }

    private final class TimeoutClearingCallback implements AdAdapterCallback {
        private final AdAdapterCallback callback;

        TimeoutClearingCallback(AdAdapterCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onAdStopped() {
            callback.onAdStopped();
        }

        @Override
        public void onAdPaused() {
            callback.onAdPaused();
        }

        @Override
        public void onAdStarted() {
            callback.onAdStarted();
        }

        @Override
        public void onAdAttached(View view) {
            handler.removeCallbacks(timeoutTask);
            callback.onAdAttached(view);
        }

        @Override
        public void release() {
            handler.removeCallbacks(timeoutTask);
            callback.release();
        }

        @Override
        public void onAdError(AdError adError) {
            handler.removeCallbacks(timeoutTask);
            callback.onAdError(adError);
        }
    }
}
