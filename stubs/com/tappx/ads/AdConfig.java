// Stand-in for the Tappx ad SDK's AdConfig (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.SharedPreferences;

/** The SDK's stored settings. */
public class AdConfig {
    private final SharedPreferences preferences;

    public AdConfig(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Keeps the cache key of the last ad loaded. */
    public void saveKey(String key) {
        preferences.edit().putString("tappx_last_key", key).apply();
    }

    public String getKey() {
        return preferences.getString("tappx_last_key", null);
    }
}
