// Stand-in for the Tappx ad SDK's WebViewReleaser (not in the tree), written from its callers.
package com.tappx.ads;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

/** Takes a web view out of the layout that holds it, before the view is destroyed. */
public final class WebViewReleaser {
    private WebViewReleaser() {
    }

    public static void release(WebView webView) {
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
    }
}
