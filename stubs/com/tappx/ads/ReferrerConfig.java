// Stand-in for the Tappx ad SDK's ReferrerConfig (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;

/** What the referrer report names as its source: the SDK and its version. */
public class ReferrerConfig {
    public final String source;
    public final String campaign;

    public ReferrerConfig(String source) {
        this(source, null);
    }

    public ReferrerConfig(String source, String campaign) {
        this.source = source;
        this.campaign = campaign;
    }

    public static final class ReferrerConfigProvider {
        private static volatile ReferrerConfigProvider instance;

        private ReferrerConfigProvider() {
        }

        public static ReferrerConfigProvider get(Context context) {
            if (instance == null) {
                synchronized (ReferrerConfigProvider.class) {
                    if (instance == null) instance = new ReferrerConfigProvider();
                }
            }
            return instance;
        }

        public ReferrerConfig getConfig() {
            return new ReferrerConfig("tappx-android-" + com.tappx.sdk.android.Tappx.getVersion());
        }
    }
}
