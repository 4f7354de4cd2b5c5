// Stand-in for the AppLovin MAX SDK (not served): the banner view a layout holds, its ad unit given by the
// layout's maxads:adUnitId. Every load reports no fill (logged), so it stays empty.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.MaxErrorImpl;

public class MaxAdView extends FrameLayout {
    private static final String NAMESPACE = "http://schemas.applovin.com/android/1.0";
    private String adUnitId;

    public MaxAdView(Context context) {
        super(context);
    }

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int id = attrs.getAttributeResourceValue(NAMESPACE, "adUnitId", 0);
        adUnitId = id != 0 ? context.getString(id) : attrs.getAttributeValue(NAMESPACE, "adUnitId");
    }

    public void loadAd() {
        MaxErrorImpl.reportNoFill(adUnitId, () -> { });
    }
}
