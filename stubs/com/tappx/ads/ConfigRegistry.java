// Stand-in for the Tappx SDK's VAST loader registry (not in the tree), written from InterstitialAdLoader and BannerAdapter2.
package com.tappx.ads;

import android.content.Context;

/** Hands out the one VAST loader of the process. */
public final class ConfigRegistry {
    private static final ConfigRegistry INSTANCE = new ConfigRegistry();
    private VastLoader loader;

    public static ConfigRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized VastLoader getConfig(Context context) {
        if (loader == null) loader = new VastLoader();
        return loader;
    }
}
