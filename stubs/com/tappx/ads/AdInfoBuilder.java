// Stand-in for the Tappx ad SDK's AdInfoBuilder (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's part of a request: its package, version and the SDK's version. */
public final class AdInfoBuilder {
    private AdInfoBuilder() {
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
            JSONObject app = new JSONObject();
            app.put("package", context.getPackageName());
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                app.put("version", info.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                app.put("version", JSONObject.NULL);
            }
            app.put("sdk", com.tappx.sdk.android.Tappx.getVersion());
            return app;
        }
    }
}
