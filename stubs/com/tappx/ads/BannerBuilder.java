// Stand-in for the Tappx ad SDK's BannerBuilder (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/** The screen's part of a request: its size in dp and its density. */
public final class BannerBuilder {
    private BannerBuilder() {
    }

    public static final class Factory {
        private static volatile Factory instance;
        private final Context context;

        private Factory(Context context) {
            this.context = context;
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
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            JSONObject screen = new JSONObject();
            screen.put("width", Math.round(metrics.widthPixels / metrics.density));
            screen.put("height", Math.round(metrics.heightPixels / metrics.density));
            screen.put("density", metrics.density);
            return screen;
        }
    }
}
