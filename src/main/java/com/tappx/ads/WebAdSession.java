/*
 * Supplies AdSessionController with an ad session for an HTML ad shown in a WebView. The session
 * is built from the SDK initializer's partner info and configured for HTML display.
 */
package com.tappx.ads;

import android.webkit.WebView;

import androidx.annotation.NonNull;

public class WebAdSession extends AdSessionController {
    private final WebView webView;

    /**
     * The same WebView is passed up as the ad view and also kept here for building the session
     * context.
     */
    public WebAdSession(@NonNull SdkInitializer partnerName, @NonNull WebView view) {
        super(partnerName, view);
        webView = view;
    }

    @Override
    public x8.b_2 createAdSession() {
        x8.i_2 partner = this.partner.getVersionInfo();
        WebView webView = this.webView;
        com.bumptech.glide.c_2.a(partner, "Partner is null");
        com.bumptech.glide.c_2.a(webView, "WebView is null");
        android.support.v4.media.p_2 adSessionContext = new android.support.v4.media.p_2(partner, webView, null, null, x8.d.HTML);
        x8.c_2 adSessionConfiguration = x8.c_2.b(x8.e_2.HTML_DISPLAY, x8.h_2.NONE);

        return x8.b_2.a(adSessionConfiguration, adSessionContext);
    }
}
