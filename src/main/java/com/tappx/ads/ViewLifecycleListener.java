/*
 * Callback bound to one AdAdapter inside an AdChainHandler. Each event acts only if this instance
 * is the one the handler currently records, so events from stale loads are dropped. Error and
 * attach events check the pending holder. Started, paused and stopped events check the view
 * holder, which onAdAttached fills. onAdAttached moves this listener from pending to displayed.
 */
package com.tappx.ads;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewLifecycleListener implements AdAdapter.AdAdapterCallback {

    public final AdChainHandler banner;
    public final AdAdapter ad;
    public WeakReference<View> viewRef;

    public ViewLifecycleListener(AdChainHandler bannerViewComposable, AdAdapter adAdapter) {
        banner = bannerViewComposable;
        ad = adAdapter;
    }

    @Override
    public final void onAdStopped() {
        // A stop event is reported to the listener as a click.
        if (this != AdChainHandler.getViewHolder(banner)) return;
        AdViewHandler.Listener listener = AdChainHandler.getListener(banner);
        AdData adData = ad.getAdData();
        listener.onAdClicked(adData);
    }

    @Override
    public final void onAdPaused() {
        // A pause event is reported to the listener as a close.
        if (this != AdChainHandler.getViewHolder(banner)) return;
        AdViewHandler.Listener listener = AdChainHandler.getListener(banner);
        AdData adData = ad.getAdData();
        listener.onAdClosed(adData);
    }

    @Override
    public final void onAdStarted() {
        // A start event is reported to the listener as loaded.
        if (this != AdChainHandler.getViewHolder(banner)) return;
        AdViewHandler.Listener listener = AdChainHandler.getListener(banner);
        AdData adData = ad.getAdData();
        listener.onAdLoaded(adData);
    }

    @Override
    public final void onAdAttached(View view) {
        // The holder check must come before setHolder(null) below; otherwise no listener could
        // pass it.
        if (this != AdChainHandler.getHolder(banner)) return;
        banner.stopCurrentAd();
        AdChainHandler.setHandler(banner, null);
        AdChainHandler.setHolder(banner, null);
        banner.destroy();
        // A WeakReference is used, so this listener does not keep the rendered view alive by
        // itself.
        viewRef = new WeakReference<>(view);
        // After this, started, paused and stopped events from this adapter pass their guard.
        AdChainHandler.setViewHolder(banner, this);
        AdChainHandler.setSessionHandler(banner, ad);
        AdViewHandler.Listener listener = AdChainHandler.getListener(banner);
        AdData adData = ad.getAdData();
        listener.onAdRendered(adData, view);
    }

    @Override
    public final void release() {
        AdChainHandler.getViewHolder(banner);
    }

    @Override
    public final void onAdError(AdError adError) {
        if (this != AdChainHandler.getHolder(banner)) return;
        banner.notifyError(adError);
    }

}
