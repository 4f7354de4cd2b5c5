/*
 * Adapter that loads and shows a VideoAsset banner. start() keeps the callback, creates a
 * BannerController and sends the banner request through the loader, wrapping this adapter in the
 * result and error listeners. The static helpers let other classes reach the private steps.
 * deliverResponse starts the timeout, and deliverError updates the ad info and hands the metrics
 * to the renderer. release() cancels any pending request and destroys the renderer.
 */
package com.tappx.ads;

import android.content.Context;

public class BannerLoader extends AdAdapter<VideoAsset> {

    private BannerController renderer;
    private AdLoaderApi.AdRequestHandle loadHandle;
    private final AdLoaderApi loader;
    private AdAdapter.AdAdapterCallback listener;

    public BannerLoader(AdConfig adConfig, AdLoaderApi bannerClient) {
        super(adConfig);
        loader = bannerClient;
    }

    public static void deliverResponse(BannerLoader bannerLoader, AdMetrics adMetrics) {
        bannerLoader.applyTimeout(adMetrics);
    }

    public static void deliverError(BannerLoader bannerLoader, AdMetrics adMetrics) {
        // This needs start() to have run first, because renderResponse dereferences renderer
        // without a null check.
        bannerLoader.renderResponse(adMetrics);
    }

    @Override
    public void release() {
        // The handle is kept so that release() can cancel a request that is still in flight.
        if (loadHandle != null) loader.cancel(loadHandle);
        if (renderer != null) renderer.destroy();
        renderer = null;
    }

    public static AdAdapter.AdAdapterCallback getListener(BannerLoader bannerLoader) {
        return bannerLoader.listener;
    }

    private void applyTimeout(AdMetrics adMetrics) {
        int defaultTimeout = Defaults.DEFAULT_TIMEOUT;
        // A metrics duration of 15 gives a 15 timeout; 0 or a negative value falls back to
        // Defaults.DEFAULT_TIMEOUT.
        startTimeout(adMetrics.getDuration() > 0 ? adMetrics.getDuration() : defaultTimeout);
    }

    @Override
    public void start(Context context, AdAdapter.AdAdapterCallback contextAdAdapterCallback, VideoAsset videoAsset) {
        Logger2.d("");
        listener = contextAdAdapterCallback;
        renderer = new BannerController(context);
        loadHandle = loader.requestBanner(videoAsset, new ResultAdapter(this), new ErrorListener(this));
    }

    private void renderResponse(AdMetrics adMetrics) {
        getAdInfo().update(adMetrics);
        renderer.load(adMetrics, listener);
    }

    @Override
    public long getTimeout(VideoAsset videoAsset) {
        // A positive asset duration, for example 30, is returned as the timeout. Otherwise the
        // parent's timeout is used.
        return videoAsset.getDuration() > 0 ? (long) videoAsset.getDuration() : super.getTimeout(videoAsset);
    }

    public static final class BannerLoaderFactory implements AdAdapter.AdAdapterProvider<VideoAsset> {
        private final AdConfig config;
        private final AdLoaderApi loader;

        public BannerLoaderFactory(AdConfig adConfig, AdLoaderApi bannerClient) {
            config = adConfig;
            loader = bannerClient;
        }

        @Override
        public AdAdapter<VideoAsset> create() {
            return new BannerLoader(config, loader);
        }

        @Override
        public boolean accepts(AdData adData) {
            // Only VideoAsset instances are accepted, which matches the adapter's type parameter.
            return adData instanceof VideoAsset;
        }

    }

}
