/*
 * Loads and parses a VAST ad on a background thread and hands the parsed AdData2 to a weakly held
 * listener on the main thread. onPreExecute calls prefetch on the UserAgentProvider.
 * doInBackground parses the markup's URL and overlays fields from the markup onto the result.
 * onPostExecute then calls onResult for a non-null result and onFailure otherwise, and
 * cancellation also reports onFailure.
 */
package com.tappx.ads;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class AdLoadTask extends AsyncTask<AdMarkup, Void, AdData2> {

    public interface Listener {
        void onFailure();

        void onResult(@NonNull AdData2 adResult);
    }

    @NonNull
    private final WeakReference<Listener> listenerRef;
    @NonNull
    private final UserAgentProvider tracker;
    private final VastAdParser loader;

    public AdLoadTask(@NonNull Context context,
               VastAdParser loader,
               @NonNull Listener listener) {
        this.listenerRef = new WeakReference<>(listener);
        this.tracker = new UserAgentProvider(context);
        this.loader = loader;
    }

    public AdLoadTask(@NonNull Listener listener, ScreenMetrics screenMetrics, @NonNull Context context) {
        this(context, new VastAdParser(context, screenMetrics, new SupportedVideoTypes(context, screenMetrics)), listener);
    }

    @Override
    public void onPreExecute() {
        this.tracker.prefetch();
    }

    @Override
    public void onCancelled() {
        Listener listener = getListener();
        if (listener != null) {
            listener.onFailure();
        }
    }

    @Nullable
    @Override
    public AdData2 doInBackground(@Nullable AdMarkup... params) {
        // Null or empty params, or a null first element, yield null, which onPostExecute turns
        // into onFailure; only the first markup is used.
        if (params == null || params.length == 0) {
            return null;
        }
        AdMarkup adMarkup = params[0];
        if (adMarkup == null) {
            return null;
        }

        VastAdParser loader = this.loader;
        // The markup's getDuration value becomes the parser's maxRedirects, e.g. 3 sets it to 3.
        int redirectionLimit = adMarkup.getDuration();
        // negative values keep the parser's current limit
        if (redirectionLimit >= 0) {
            loader.maxRedirects = redirectionLimit;
        }

        AdData2 adData = null;
        try {
            adData = this.loader.parseAd(adMarkup.getUrl(), new ArrayList<>());
            if (adData != null) {
                applyResult(adData, adMarkup);
            }
            return adData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void applyResult(AdData2 adData, AdMarkup adMarkup) {
        // Duration text from the markup applies only when the parsed ad has none, and a skip
        // offset of zero or less leaves the parsed one in place.
        if (adMarkup.getDurationMillis() != null && adData.getDurationText() == null) {
            adData.setDurationText(this.formatDuration(adMarkup.getDurationMillis().intValue()));
        }

        if (adMarkup.getSkipOffset() > 0) {
            adData.setSkipOffset(adMarkup.getSkipOffset());
        }

        adData.setTrackingInfo(adMarkup.getTrackingInfo());
        adData.setExtraInfo(adMarkup.getExtraInfo());
    }

    /**
     * Formats milliseconds as HH:MM:SS without wrapping hours, e.g. 3723000 ms gives 62 % 60 = 2
     * min and 3723 % 60 = 3 s, so 01:02:03.
     */
    private String formatDuration(int duration) {
        return String.format("%02d:%02d:%02d", new Object[]{TimeUnit.MILLISECONDS.toHours(duration),
                TimeUnit.MILLISECONDS.toMinutes(duration) % TimeUnit.HOURS.toMinutes(1L),
                TimeUnit.MILLISECONDS.toSeconds(duration) % TimeUnit.MINUTES.toSeconds(1L)});
    }

    @Override
    public void onPostExecute(@Nullable AdData2 adData2) {
        Listener listener = getListener();
        if (listener == null) {
            return;
        }
        if (adData2 != null) {
            listener.onResult(adData2);
        } else {
            listener.onFailure();
        }
    }

    private Listener getListener() {
        return this.listenerRef.get();
    }
}
