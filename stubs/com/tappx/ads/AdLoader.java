// Stand-in for the Tappx SDK's interstitial loader base (not in the tree), written from its subclasses and callers.
package com.tappx.ads;

import android.content.Context;

import java.net.HttpURLConnection;
import java.net.URL;

/** Loads one kind of interstitial ad data; its factory says which data it takes. */
public abstract class AdLoader<T extends AdData> {
    private final Tracker tracker = new Tracker();
    private final AdData data = new AdData() {};
    private long timeout;
    private boolean finished;

    public AdLoader(AdConfig config) {
    }

    public interface AdLoaderListener {
        void onAdLoaded(AdLoader loader);

        void onAdFailed(AdError error);

        void onResume();

        void onPause();

        void onComplete();

        void onClose();

        default void onAdClicked() {
        }

        default void onAdStarted() {
        }

        default void onAdImpression() {
        }
    }

    public interface AdLoaderFactory<T extends AdData> {
        AdLoader<T> create();

        boolean canHandle(AdData data);
    }

    /** Sends a tracking pixel (a GET) in the background; an empty URL sends nothing. */
    public static final class Tracker {
        public void track(String url) {
            if (url == null || url.isEmpty()) return;
            new Thread(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (Exception e) {
                    Logger2.debug("tracking failed: " + e);
                }
            }).start();
        }
    }

    public abstract void load(Context context, AdLoaderListener listener, T data);

    public void release() {
    }

    public void show() {
    }

    public void pause() {
    }

    public long getTimeout(T data) {
        return timeout > 0 ? timeout : Defaults.DEFAULT_TIMEOUT;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public AdData getData() {
        return data;
    }

    public Tracker getTracker() {
        return tracker;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
