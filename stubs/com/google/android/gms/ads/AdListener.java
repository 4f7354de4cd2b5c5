// Stand-in for Google Mobile Ads' ad listener (play-services-ads is not served).
package com.google.android.gms.ads;

/** Told how a banner's load ended and when it is clicked. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClicked() {
    }
}
