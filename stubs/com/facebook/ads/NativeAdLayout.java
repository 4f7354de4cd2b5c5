// Stand-in for Facebook Audience Network's com.facebook.ads.NativeAdLayout (the ad SDK is not rebuilt):
// the container view that the home and native-ad layouts hold the native ad in; a plain FrameLayout.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
