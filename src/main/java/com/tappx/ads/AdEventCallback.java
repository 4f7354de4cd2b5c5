/*
 * Forwards playback events from a VAST player controller to the listener of an
 * InterstitialAdLoader. Each callback reads the listener through the loader's static accessor and
 * does nothing when it is null, so an event that arrives with no listener set is dropped. A click
 * first reports the ad's click-through URL to the loader's tracker, whether or not a listener
 * exists, and only then notifies the listener. Closing produces no listener call at all.
 */
package com.tappx.ads;

public final class AdEventCallback implements VastPlayerController.PlaybackListener {
    public final InterstitialAdLoader owner;

    public AdEventCallback(InterstitialAdLoader interstitialAdLoader) {
        this.owner = interstitialAdLoader;
    }

    @Override
    public final void onError() {
        InterstitialAdLoader interstitialAdLoader = this.owner;
        if (InterstitialAdLoader.getListener(interstitialAdLoader) != null) {
            // Every player error is reported as INTERNAL_ERROR, and no detail from the player
            // reaches the listener.
            InterstitialAdLoader.getListener(interstitialAdLoader).onAdFailed(AdError.INTERNAL_ERROR);
        }
    }

    @Override
    public final void onClick() {
        InterstitialAdLoader interstitialAdLoader = this.owner;
        interstitialAdLoader.getTracker().track(interstitialAdLoader.getData().getClickThroughUrl());
        if (InterstitialAdLoader.getListener(interstitialAdLoader) != null) {
            InterstitialAdLoader.getListener(interstitialAdLoader).onAdClicked();
        }
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onImpression() {
        InterstitialAdLoader interstitialAdLoader = this.owner;
        if (InterstitialAdLoader.getListener(interstitialAdLoader) != null) {
            InterstitialAdLoader.getListener(interstitialAdLoader).onAdImpression();
        }
    }

    @Override
    public final void onStart() {
        InterstitialAdLoader interstitialAdLoader = this.owner;
        if (InterstitialAdLoader.getListener(interstitialAdLoader) != null) {
            InterstitialAdLoader.getListener(interstitialAdLoader).onAdStarted();
        }
    }

    @Override
    public final void onReady() {
        InterstitialAdLoader interstitialAdLoader = this.owner;
        if (InterstitialAdLoader.getListener(interstitialAdLoader) != null) {
            InterstitialAdLoader.getListener(interstitialAdLoader).onAdLoaded(interstitialAdLoader);
        }
    }

    @Override
    public final void onComplete() {
        InterstitialAdLoader interstitialAdLoader = this.owner;
        if (InterstitialAdLoader.getListener(interstitialAdLoader) != null) {
            InterstitialAdLoader.getListener(interstitialAdLoader).onComplete();
        }
    }
}
