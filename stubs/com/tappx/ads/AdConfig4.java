// Stand-in for the Tappx ad SDK's AdConfig4 (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.SharedPreferences;

/** When consent was last sent to the server, and where it goes (the endpoint setting). */
public class AdConfig4 {
    private final SharedPreferences preferences;

    public AdConfig4(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public long getLastSent() {
        return preferences.getLong("tappx_consent_sent", 0L);
    }

    /** The endpoint's URL for the path, or null while no endpoint is set. */
    public String getUrl(String path) {
        String base = preferences.getString(AdConfig2.ENDPOINT_KEY, null);
        if (base == null) return null;
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    public void setLastSent(long time) {
        preferences.edit().putLong("tappx_consent_sent", time).apply();
    }
}
