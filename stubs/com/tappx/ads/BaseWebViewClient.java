// Stand-in for the Tappx SDK's web view client base (not in the tree), written from TrackingWebViewClient.
package com.tappx.ads;

import android.webkit.WebViewClient;

/** The SDK's web view clients' base. */
public class BaseWebViewClient extends WebViewClient {
    public BaseWebViewClient(String fallbackDepth) {
    }
}
