// Stand-in for the Tappx SDK's loaded-callback of InterstitialAdapter (not in the tree), written from its caller.
package com.tappx.ads;

/** Run by the ad instance once it has loaded: tracks the response's tracking URL. */
public final class InterstitialAdCallback implements Runnable {
    private final InterstitialAdapter owner;

    public InterstitialAdCallback(InterstitialAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdResponse response = InterstitialAdapter.getAdData(owner);
        if (response != null) owner.getTracker().track(response.getTrackingUrl());
    }
}
