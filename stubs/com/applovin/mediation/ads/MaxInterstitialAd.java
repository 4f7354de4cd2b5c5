// Stand-in for the AppLovin MAX SDK (not served): interstitial ad. Every load reports no fill
// through the listener; it is never ready and never shows.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final MaxAdListener target = listener;
        MaxErrorImpl.reportNoFill(adUnitId, () -> {
            if (target != null) {
                target.onAdLoadFailed(adUnitId, MaxErrorImpl.noFill());
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
        Log.w("AppLovinSdk", "Ad " + adUnitId + " is not ready to show");
    }
}
