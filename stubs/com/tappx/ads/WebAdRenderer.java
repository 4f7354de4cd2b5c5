// Stand-in for the Tappx SDK's MRAID renderer (not in the tree), written from ImageDownloadTask.
package com.tappx.ads;

import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Locale;

/** The web view of an MRAID ad, to which command errors are sent as MRAID error events. */
public class WebAdRenderer {
    private final WebView webView;

    public WebAdRenderer(WebView webView) {
        this.webView = webView;
    }

    public static void sendWebEvent(WebAdRenderer renderer, MraidCommand command, String message) {
        renderer.webView.evaluateJavascript("window.mraid && mraid.fireErrorEvent && mraid.fireErrorEvent("
                + JSONObject.quote(message) + "," + JSONObject.quote(command.name().toLowerCase(Locale.US)) + ")", null);
    }
}
