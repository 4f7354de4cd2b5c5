// Stand-in for the Tappx SDK's Google banner listener (not in the tree), written from BannerAdapter.
package com.tappx.ads;

import com.google.android.gms.ads.AdListener;

/** Hands the Google banner's outcome to the adapter's callback; a click runs the click action. */
public final class BannerAdListener extends AdListener {
    private final BannerAdapter owner;
    private final AdAdapter.AdAdapterCallback callback;
    private final Runnable clicker;

    public BannerAdListener(BannerAdapter owner, AdAdapter.AdAdapterCallback callback, Runnable clicker) {
        this.owner = owner;
        this.callback = callback;
        this.clicker = clicker;
    }

    @Override
    public void onAdLoaded() {
        callback.onAdAttached(BannerAdapter.getAdView(owner));
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        callback.onAdError(AdError.NO_FILL);
    }

    @Override
    public void onAdClicked() {
        if (clicker != null) clicker.run();
    }
}
