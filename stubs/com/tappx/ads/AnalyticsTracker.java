// Stand-in for the Tappx ad SDK's AnalyticsTracker (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.SharedPreferences;

/** Counts the ad requests made and the ads received, in the "tappx" preferences. */
public class AnalyticsTracker {
    private final SharedPreferences preferences;

    public AnalyticsTracker(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void onRequest(AdFormat format) {
        increment("tappx_requests_" + format.getCode());
    }

    public void onFill(AdFormat format) {
        increment("tappx_fills_" + format.getCode());
    }

    private void increment(String key) {
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
    }
}
