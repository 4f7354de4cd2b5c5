/*
 * Relays ready, click and close events to the listener currently set on its AdWebView, and skips
 * the relay when none is set.
 */
package com.tappx.ads;

public final class ForwardingListener implements AdWebView.AdWebViewListener {
    public final AdWebView adWebView;

    public ForwardingListener(AdWebView adWebView) {
        this.adWebView = adWebView;
    }

    @Override
    public final void onReady() {
        AdWebView adWebView = this.adWebView;
        if (AdWebView.getListener(adWebView) != null) {
            AdWebView.getListener(adWebView).onReady();
        }
    }

    @Override
    public final void onClicked() {
        AdWebView adWebView = this.adWebView;
        if (AdWebView.getListener(adWebView) != null) {
            AdWebView.getListener(adWebView).onClicked();
        }
    }

    @Override
    public final void onClosed() {
        AdWebView adWebView = this.adWebView;
        if (AdWebView.getListener(adWebView) != null) {
            AdWebView.getListener(adWebView).onClosed();
        }
        // Runs after the relay whether or not a listener exists, so the view's close handling
        // happens on every close.
        adWebView.handleClose();
    }
}
