// Stand-in for the Tappx ad SDK's InterstitialBuilder (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/** The privacy part of a request: whether privacy rules apply and the consent given (tappx_privacy_*). */
public final class InterstitialBuilder {
    private InterstitialBuilder() {
    }

    public static final class Factory {
        private static volatile Factory instance;
        private final SharedPreferences preferences;

        private Factory(Context context) {
            this.preferences = context.getSharedPreferences("tappx", Context.MODE_PRIVATE);
        }

        public static Factory get(Context context) {
            if (instance == null) {
                synchronized (Factory.class) {
                    if (instance == null) instance = new Factory(context.getApplicationContext());
                }
            }
            return instance;
        }

        public JSONObject build() throws JSONException {
            JSONObject privacy = new JSONObject();
            privacy.put("applies", preferences.getInt("tappx_privacy_applies", 0));
            privacy.put("consent", preferences.getString("tappx_privacy_consent", ""));
            return privacy;
        }
    }
}
