/*
 * Relays the web view's clicked, closed and ready events to the listener of an interstitial owner,
 * reading that listener through the owner's static accessor each time. Every relay checks for a
 * null listener first, so an event that arrives while no listener is set is dropped instead of
 * throwing. Closed and ready events are also logged.
 */
package com.tappx.ads;

public final class AdEventRelay implements AdWebView.AdWebViewListener {
    public final InterstitialOwner owner;

    public AdEventRelay(InterstitialOwner interstitialOwner) {
        this.owner = interstitialOwner;
    }

    @Override
    public final void onClicked() {
        InterstitialOwner interstitialOwner = this.owner;
        if (InterstitialOwner.getListener(interstitialOwner) != null) {
            InterstitialOwner.getListener(interstitialOwner).onClicked();
        }
    }

    @Override
    public final void onClosed() {
        Logger2.logInfo("xhf99ytwwl8bVeOsPAy3pg");
        InterstitialOwner interstitialOwner = this.owner;
        if (InterstitialOwner.getListener(interstitialOwner) != null) {
            // The close event also passes the owner's ad object to the listener.
            InterstitialOwner.getListener(interstitialOwner).onClosed(InterstitialOwner.getAd(interstitialOwner));
        }
    }

    @Override
    public final void onReady() {
        Logger2.logInfo("EO6JnLxOUsi6kIdAfPMA//Kib626NzkhHKkXIfYGxxc");
        InterstitialOwner interstitialOwner = this.owner;
        if (InterstitialOwner.getListener(interstitialOwner) != null) {
            InterstitialOwner.getListener(interstitialOwner).onReady();
        }
    }
}
