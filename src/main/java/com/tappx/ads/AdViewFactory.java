/*
 * Picks the banner view for a piece of ad markup: a WebAdAdapter when AdMarkupUtils detects MRAID
 * markup, otherwise a BasicBannerView.
 */
package com.tappx.ads;

import android.content.Context;

public class AdViewFactory {
    public static BannerView createAdView(Context context, String mimes) {
        if (AdMarkupUtils.isMraidMarkup(mimes)) {
            return new WebAdAdapter(context);
        }
        return new BasicBannerView(context);
    }
}
