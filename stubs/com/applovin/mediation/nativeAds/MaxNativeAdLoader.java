// Stand-in for the AppLovin MAX SDK (not served): native ad loader. Every load reports no fill
// through the listener given, so the app's own failure path runs.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(MaxNativeAdView view) {
        final MaxNativeAdListener target = listener;
        MaxErrorImpl.reportNoFill(adUnitId, () -> {
            if (target != null) {
                target.onNativeAdLoadFailed(adUnitId, MaxErrorImpl.noFill());
            }
        });
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
    }
}
