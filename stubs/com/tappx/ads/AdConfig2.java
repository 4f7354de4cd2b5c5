// Stand-in for the Tappx ad SDK's AdConfig2 (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

/**
 * The cache manager: the ad server's endpoint that requests go to (a setting, "tappx_endpoint" in
 * the "tappx" preferences), read again on refresh.
 */
public class AdConfig2 {
    public static final String ENDPOINT_KEY = "tappx_endpoint";
    private final SharedPreferences preferences;
    private volatile String endpoint;

    public AdConfig2(Context context) {
        this.preferences = context.getSharedPreferences("tappx", Context.MODE_PRIVATE);
    }

    public void refresh() {
        endpoint = preferences.getString(ENDPOINT_KEY, null);
    }

    /**
     * The viewability tracker for a new ad web view. Viewability measurement (VideoAdFactory's
     * sessions over the measurement SDK) is not in this build, so web views get none.
     */
    public WebViewTracker createTracker(WebView webView) {
        return null;
    }

    public String getEndpoint() {
        if (endpoint == null) refresh();
        return endpoint;
    }
}
