// Stand-in for the Tappx ad SDK's UrlHandler (not in the tree), written from its callers.
package com.tappx.ads;

import android.net.Uri;

/**
 * Commands that an ad page gives by navigating to mraid://COMMAND: "ready" and "close" reach the
 * listener and the URL is consumed; any other URL is left to the caller.
 */
public final class UrlHandler {

    public boolean handle(String url, AdWebView.AdWebViewListener listener) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (!"mraid".equals(uri.getScheme())) {
            return false;
        }
        String command = uri.getHost();
        if ("close".equals(command)) {
            listener.onClosed();
            return true;
        }
        if ("ready".equals(command)) {
            listener.onReady();
            return true;
        }
        return false;
    }
}
