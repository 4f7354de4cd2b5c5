package com.tappx.ads;

import android.content.Context;

public class VideoAdLoader extends AdLoader<AdMetrics> {
    private VideoLoader loader;

    public VideoAdLoader(AdConfig domain) {
        super(domain);
    }

    @Override
    public void doLoad(Context context, AdLoader.AdLoaderListener listener, AdMetrics adMetrics) {
        // The tracking URL is copied into this loader's ad data before loading starts.
        getAdData().setTrackingUrl(adMetrics.getTrackingUrl());
        this.loader = new VideoLoader(context);
        this.loader.load(adMetrics, listener, this);
    }

    @Override
    public long getTimeoutMs(AdMetrics adMetrics) {
        // A positive value is used as the timeout in ms. Zero or negative values fall back to
        // Defaults.LOAD_TIMEOUT_MS.
        int timeout = adMetrics.getCurrentPosition();
        if (timeout > 0) {
            return timeout;
        }
        return Defaults.LOAD_TIMEOUT_MS;
    }

    @Override
    public void onPause() {
        VideoLoader videoLoader = this.loader;
        if (videoLoader != null) {
            videoLoader.pause();
        }
    }

    @Override
    public void onResume() {
        VideoLoader videoLoader = this.loader;
        if (videoLoader != null) {
            videoLoader.resume();
        }
    }

    public static class VideoAdLoaderFactory implements AdLoader.AdLoaderFactory<AdMetrics> {
        private final AdConfig config;

        public VideoAdLoaderFactory(AdConfig adConfig) {
            this.config = adConfig;
        }

        @Override
        public AdLoader<AdMetrics> createLoader() {
            return new VideoAdLoader(this.config);
        }

        @Override
        public boolean supports(AdData adData) {
            return adData instanceof AdMetrics;
        }
    }
}
