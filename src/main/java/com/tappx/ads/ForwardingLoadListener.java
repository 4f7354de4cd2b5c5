/*
 * Wraps a load listener for one loader. Before loaded and failed events reach the delegate, it
 * marks that loader finished. On resume and pause it first fires the tracking URL from the
 * loader's data. Complete and close are passed on unchanged.
 */
package com.tappx.ads;

public final class ForwardingLoadListener implements AdLoader.AdLoaderListener {
    public final AdLoader loader;
    public final AdLoader.AdLoaderListener delegate;

    public ForwardingLoadListener(AdLoader loader, AdLoader.AdLoaderListener delegate) {
        this.loader = loader;
        this.delegate = delegate;
    }

    @Override
    public final void onAdLoaded(AdLoader loader) {
        // this.loader is the wrapped loader; the parameter of the same name is only passed on. The
        // finished flag is set before the delegate runs, so the delegate already sees the loader
        // as done.
        this.loader.setFinished(true);
        this.delegate.onAdLoaded(loader);
    }

    @Override
    public final void onAdFailed(AdError adError) {
        this.loader.setFinished(true);
        this.delegate.onAdFailed(adError);
    }

    @Override
    public final void onResume() {
        AdLoader loader = this.loader;
        // Resume and pause track the same URL from the loader's data.
        loader.getTracker().track(loader.getData().getTrackingUrl());
        this.delegate.onResume();
    }

    @Override
    public final void onPause() {
        AdLoader loader = this.loader;
        loader.getTracker().track(loader.getData().getTrackingUrl());
        this.delegate.onPause();
    }

    @Override
    public final void onComplete() {
        this.delegate.onComplete();
    }

    @Override
    public final void onClose() {
        this.delegate.onClose();
    }
}
