/*
 * Web view client that passes navigation and page-finished events to a WebEvents handler. It also
 * reports page starts, resource loads, intercepted responses and URL-override decisions to the
 * imported brand-safety and creative-info hooks, each tagged with the SDK's package name. Load
 * errors are logged through MraidLog before the default handling runs.
 */
package com.tappx.ads;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

public final class TrackingWebViewClient extends BaseWebViewClient {
    public final WebEvents handler;

    @Override
    public final void onPageFinished(WebView view, String url) { WebEvents.onPageFinished(handler); }

    public TrackingWebViewClient(WebEvents webEvents, String fallbackDepth) {
        super(fallbackDepth);
        this.handler = webEvents;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        MraidLog.info("Error: " + description);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    public boolean handleUrlLoading(WebView view, String url) {
        return handler.handleUrl(url);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        CreativeInfoManager.onResourceLoaded("com.tappx", view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        BrandSafetyUtils.onWebViewPageStarted("com.tappx", view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
        // The default response from super is handed to the hook, and whatever the hook returns is
        // what the web view receives.
        return CreativeInfoManager.onWebViewResponseWithHeaders("com.tappx", view, webResourceRequest, super.shouldInterceptRequest(view, webResourceRequest));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.d("Tappx|SafeDK: Execution> Lcom/tappx/a/cc;->shouldOverrideUrlLoading(Landroid/webkit/WebView;Ljava/lang/String;)Z");
        // Only the handler decides whether loading is overridden; the hook is told the decision,
        // and the same value is returned.
        boolean shouldOverride = handleUrlLoading(view, url);
        BrandSafetyUtils.onShouldOverrideUrlLoading("com.tappx", view, url, shouldOverride);
        return shouldOverride;
    }
}
