// Stand-in for the Tappx SDK's MRAID web bridge (not in the tree), written from WebChromeBridge, TrackingWebViewClient,
// ForwardingPlaybackListener and ChromeClientBridge (the listener).
package com.tappx.ads;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;

import java.net.URI;

/**
 * Joins a web view's chrome client, web view client and visibility to one listener. The MRAID
 * command layer is not in this app: mraid: URLs are consumed, not carried out.
 */
public class WebEvents {
    private ChromeEventListener listener;

    public interface ChromeEventListener {
        boolean onConsoleMessage(ConsoleMessage message);

        boolean onJsAlert(String message, JsResult result);

        void onPermissionResult(boolean granted);

        void onPageReady();

        void onClosed();

        void onMuteChanged(boolean muted);

        void onHidden();

        void showFrame(int height, int width, int left, int top, PlaybackMode mode, boolean requiresTransparency)
                throws AdException;

        void onNavigate(URI uri, boolean blocked) throws AdException;

        void onLoadRequest(boolean dispatch, WebRequestParams params) throws AdException;

        void onUrlLoaded(URI uri);
    }

    public WebEvents(BaseWebView webView) {
        webView.setWebChromeClient(new WebChromeBridge(this));
        webView.setWebViewClient(new TrackingWebViewClient(this, null));
        webView.setVisibilityChangedListener(new ForwardingPlaybackListener(this));
    }

    public void setListener(ChromeEventListener listener) {
        this.listener = listener;
    }

    public static ChromeEventListener getListener(WebEvents events) {
        return events.listener;
    }

    public static void onPageFinished(WebEvents events) {
        if (events.listener != null) events.listener.onPageReady();
    }

    public boolean handleUrl(String url) {
        return url != null && url.startsWith("mraid:");
    }
}
