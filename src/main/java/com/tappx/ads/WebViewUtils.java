/*
 * Helpers for a WebView's life cycle: pausing, with an optional stop of loading first, resuming,
 * and installing a new CustomWebChromeClient.
 */
package com.tappx.ads;

import android.annotation.TargetApi;
import android.webkit.WebView;

import androidx.annotation.NonNull;

public class WebViewUtils {
    @TargetApi(11)
    public static void pauseWebView(@NonNull WebView webView, boolean stopped) {
        // Loading is stopped before onPause only when the caller asks for a full stop.
        if (stopped) {
            webView.stopLoading();
            webView.loadUrl("");
        }
        webView.onPause();
    }

    @TargetApi(11)
    public static void resumeWebView(@NonNull WebView webView) {
        webView.onResume();
    }

    public static void setupChromeClient(@NonNull WebView webView) {
        webView.setWebChromeClient(new CustomWebChromeClient());
    }
}
