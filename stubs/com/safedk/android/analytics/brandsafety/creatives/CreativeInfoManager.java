// Stand-in for SafeDK's creative tracking (not served): resources are logged, responses handed
// back unchanged.
package com.safedk.android.analytics.brandsafety.creatives;

import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public final class CreativeInfoManager {
    private CreativeInfoManager() {
    }

    public static void onResourceLoaded(String sdk, WebView view, String url) {
        Log.d("SafeDK", sdk + " resource loaded: " + url);
    }

    public static WebResourceResponse onWebViewResponseWithHeaders(String sdk, WebView view,
            WebResourceRequest request, WebResourceResponse response) {
        return response;
    }
}
