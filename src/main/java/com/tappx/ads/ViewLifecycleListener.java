package com.tappx.ads;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewLifecycleListener implements AdAdapter.AdAdapterCallback {

    public final BannerViewComposable banner;
    public final AdAdapter ad;
    public WeakReference<View> viewRef;

    public ViewLifecycleListener(BannerViewComposable bannerViewComposable, AdAdapter adAdapter) {
        banner = bannerViewComposable;
        ad = adAdapter;
    }

    @Override
    public final void onAdStopped() {
        if (this != BannerViewComposable.getViewHolder(banner)) return;
        AdViewHandler.Listener listener = BannerViewComposable.getListener(banner);
        AdData adData = ad.getAdData();
        listener.onAdClicked(adData);
    }

    @Override
    public final void onAdPaused() {
        if (this != BannerViewComposable.getViewHolder(banner)) return;
        AdViewHandler.Listener listener = BannerViewComposable.getListener(banner);
        AdData adData = ad.getAdData();
        listener.onAdClosed(adData);
    }

    @Override
    public final void onAdStarted() {
        if (this != BannerViewComposable.getViewHolder(banner)) return;
        AdViewHandler.Listener listener = BannerViewComposable.getListener(banner);
        AdData adData = ad.getAdData();
        listener.onAdLoaded(adData);
    }

    @Override
    public final void onAdAttached(View view) {
        if (this != BannerViewComposable.getHolder(banner)) return;
        banner.stopCurrentAd();
        BannerViewComposable.setHandler(banner, null);
        BannerViewComposable.setHolder(banner, null);
        banner.destroy();
        viewRef = new WeakReference<>(view);
        BannerViewComposable.setViewHolder(banner, this);
        BannerViewComposable.setSessionHandler(banner, ad);
        AdViewHandler.Listener listener = BannerViewComposable.getListener(banner);
        AdData adData = ad.getAdData();
        listener.onAdRendered(adData, view);
    }

    @Override
    public final void release() {
        BannerViewComposable.getViewHolder(banner);
    }

    @Override
    public final void onAdError(AdError adError) {
        if (this != BannerViewComposable.getHolder(banner)) return;
        banner.onAdapterFailed();
    }

}
