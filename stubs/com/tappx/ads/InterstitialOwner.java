// Stand-in for the Tappx SDK's HTML interstitial owner (not in the tree), written from AdEventRelay.
package com.tappx.ads;

/** An interstitial ad in an AdWebView, and the listener that hears of its page. */
public class InterstitialOwner {
    private final Object ad;
    private final Listener listener;

    public interface Listener {
        void onReady();

        void onClicked();

        void onClosed(Object ad);
    }

    public InterstitialOwner(AdWebView webView, Object ad, Listener listener) {
        this.ad = ad;
        this.listener = listener;
        webView.setListener(new AdEventRelay(this));
    }

    public static Listener getListener(InterstitialOwner owner) {
        return owner.listener;
    }

    public static Object getAd(InterstitialOwner owner) {
        return owner.ad;
    }
}
