/*
 * Loader for video ads described by AdMetrics: load copies the tracking URL into the loader's data
 * and starts a VideoRenderer with the listener and this loader, while pause and show pause or
 * resume that renderer and do nothing before load. The nested factory builds a new loader per
 * call, all sharing one config, and accepts only AdMetrics data.
 */
package com.tappx.ads;

import android.content.Context;

public class VideoAdLoader extends AdLoader<AdMetrics> {
    private VideoRenderer loader;

    public VideoAdLoader(AdConfig domain) {
        super(domain);
    }

    @Override
    public void load(Context context, AdLoader.AdLoaderListener listener, AdMetrics adMetrics) {
        getData().setTrackingUrl(adMetrics.getTrackingUrl());
        // Each load replaces the renderer, so pause and show act on the latest one.
        this.loader = new VideoRenderer(context);
        this.loader.render(adMetrics, listener, this);
    }

    @Override
    public long getTimeout(AdMetrics adMetrics) {
        // A positive value is used as the timeout in ms. Zero or negative values fall back to
        // Defaults.DEFAULT_TIMEOUT.
        int timeout = adMetrics.getCurrentPosition();
        // For example 3000 gives a 3000 ms timeout, while 0 or -1 give the default.
        if (timeout > 0) {
            return timeout;
        }
        return Defaults.DEFAULT_TIMEOUT;
    }

    @Override
    public void pause() {
        VideoRenderer videoLoader = this.loader;
        if (videoLoader != null) {
            videoLoader.pause();
        }
    }

    @Override
    public void show() {
        VideoRenderer videoLoader = this.loader;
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
        public AdLoader<AdMetrics> create() {
            return new VideoAdLoader(this.config);
        }

        @Override
        public boolean canHandle(AdData adData) {
            return adData instanceof AdMetrics;
        }
    }
}
