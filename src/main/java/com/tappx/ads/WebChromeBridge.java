/*
 * Chrome client that sends console messages and JavaScript alerts to the host's listener when one
 * is set, and falls back to the default WebChromeClient handling otherwise.
 */
package com.tappx.ads;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebChromeBridge extends WebChromeClient {

    public WebChromeBridge(WebEvents host) {
        this.host = host;
    }

    public final WebEvents host;

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // With a listener, its return value decides whether the message counts as handled.
        return WebEvents.getListener(host) != null ?
                WebEvents.getListener(host).onConsoleMessage(consoleMessage) :
                super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // With a listener, returning true means the listener owns the alert and must confirm or
        // cancel the JsResult; returning false lets the WebView show its default dialog.
        return WebEvents.getListener(host) != null ?
                WebEvents.getListener(host).onJsAlert(message, result) :
                super.onJsAlert(view, url, message, result);
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        // Passes straight to the default WebChromeClient behaviour with no extra handling.
        super.onShowCustomView(view, callback);
    }
}
