package com.tappx.ads;

import android.content.SharedPreferences;

/** When consent was last sent to the server. */
public class AdConfig4 {
    private final SharedPreferences preferences;

    public AdConfig4(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public long getLastSent() {
        return preferences.getLong("tappx_consent_sent", 0L);
    }

    public void setLastSent(long time) {
        preferences.edit().putLong("tappx_consent_sent", time).apply();
    }
}
