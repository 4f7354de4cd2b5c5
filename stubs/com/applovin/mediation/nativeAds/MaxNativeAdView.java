// Stand-in for the AppLovin MAX SDK (not served): a native ad view that inflates the binder's
// layout. b and c are the SDK's shortened click and refresh hooks; the stand-in never fills, so
// they have nothing to do.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    public Button getCallToActionButton() {
        View v = findViewById(binder.callToActionButtonId);
        return v instanceof Button ? (Button) v : null;
    }

    public static void b(MaxNativeAd ad, View clicked) {
    }

    public static void c(MaxNativeAdView view) {
    }
}
