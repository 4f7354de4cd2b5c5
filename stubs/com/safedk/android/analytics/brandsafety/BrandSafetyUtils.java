// Stand-in for SafeDK's brand-safety hooks (not served): each report is only logged.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;

public final class BrandSafetyUtils {
    private static final String TAG = "SafeDK";

    private BrandSafetyUtils() {
    }

    public static void detectAdClick(Intent intent, String sdk) {
        Log.d(TAG, sdk + " ad click: " + intent);
    }

    public static void onWebViewPageStarted(String sdk, WebView view, String url) {
        Log.d(TAG, sdk + " page started: " + url);
    }

    public static void onWebViewPageFinished(String sdk, WebView view, String url) {
        Log.d(TAG, sdk + " page finished: " + url);
    }

    public static void onShouldOverrideUrlLoading(String sdk, WebView view, String url, boolean overridden) {
        Log.d(TAG, sdk + " url loading " + url + " overridden=" + overridden);
    }

    public static void onWebViewReceivedError(String sdk, WebView view, int code, String description, String url) {
        Log.d(TAG, sdk + " error " + code + " " + description + ": " + url);
    }
}
