// Stand-in for the Tappx SDK's banner-view listener of InterstitialLoader (not in the tree), written from its caller.
package com.tappx.ads;

import android.view.View;

/** Reports the interstitial's web view error to the loader's listener as a failed load. */
public final class InterstitialViewListener implements BannerView.BannerListener {
    private final InterstitialController.Listener listener;

    public InterstitialViewListener(InterstitialController.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onWebAdViewError(boolean error) {
        listener.onLoadFailed();
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClicked(View view) {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApp() {
    }

    @Override
    public void onAdCompleted() {
    }
}
