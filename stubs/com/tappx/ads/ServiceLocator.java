// Stand-in for the Tappx SDK's rewarded-video service locator (not in the tree), written from RewardedVideoAdapter over AdsManager.
package com.tappx.ads;

import android.content.Context;

import java.util.Collections;

/** The rewarded video's loader (VAST markup through BannerAdapter2) and its expiry timer. */
public final class ServiceLocator {
    private final AdsManager manager;

    private ServiceLocator(AdsManager manager) {
        this.manager = manager;
    }

    public static ServiceLocator get(Context context) {
        return new ServiceLocator(AdsManager.getInstance(context));
    }

    public AdLoader2 getAdLoader() {
        return new AdLoaderImpl(Collections.singletonList(new BannerAdapter2.BannerAdapterFactory(manager.getRequestConfig())));
    }

    public PlayerConfig getPlayerConfig() {
        return manager.createPlayerConfig();
    }
}
