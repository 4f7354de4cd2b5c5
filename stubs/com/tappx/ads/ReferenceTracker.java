// Stand-in for the Tappx ad SDK's ReferenceTracker (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs ad loads on the main thread, once the privacy state is known, and sends the tracking of the
 * ads received. The privacy state lives in the "tappx" preferences (tappx_privacy_*).
 */
public class ReferenceTracker {

    public interface ConsentListener {
        void onPrivacyApplies(String consentHtml, String customPurposesUrl);

        void onPrivacyNotApplies();

        void onError();
    }

    /** The preferences the privacy state is kept in. */
    public static final class Preferences {
        public final SharedPreferences preferences;

        Preferences(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    private final Context context;
    private final Preferences preferences;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ReferenceTracker(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = new Preferences(context.getSharedPreferences("tappx", Context.MODE_PRIVATE));
    }

    public static Preferences getPreferences(ReferenceTracker tracker) {
        return tracker.preferences;
    }

    public void execute(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    /** Sends the answer's tracking URL, if it has one, once. */
    public void track(String trackerUrl, String adKey, String viewId) {
        if (trackerUrl == null || trackerUrl.isEmpty()) return;
        String url = trackerUrl;
        if (adKey != null) url = url + (url.contains("?") ? "&" : "?") + "key=" + adKey;
        if (viewId != null) url = url + (url.contains("?") ? "&" : "?") + "view=" + viewId;
        AppContainer.getInstance(context).getRequestQueue().enqueue(new TrackingRequest(url, null, null));
    }
}
