// Stand-in for the Tappx SDK's interstitial controller (not in the tree), written from InterstitialLoader.
package com.tappx.ads;

/** An interstitial request as InterstitialLoader registers it, and the listener it reports to. */
public class InterstitialController {
    public interface Listener {
        void onLoadFailed();
    }
}
