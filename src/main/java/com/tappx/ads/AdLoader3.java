/*
 * Loads a video ad for a VideoAsset. load asks AdLoaderApi for the ad. On success, render applies
 * the response's timeout, copies its id onto the loader's data, and hands the response to a
 * VideoRenderer along with the listener. On failure, LoaderErrorForwarder clears the pending
 * request and reports no fill. release tears down the renderer and cancels a request that is still
 * pending, and RequestFactory builds these loaders for VideoAsset data only.
 */
package com.tappx.ads;

import android.content.Context;

public class AdLoader3 extends AdLoader<VideoAsset> {

    private final AdLoaderApi loader;
    private VideoRenderer renderer;
    /**
     * Handle of the in-flight request; LoaderErrorForwarder clears it through setPendingRequest on
     * failure.
     */
    private AdLoaderApi.AdRequestHandle pendingRequest;
    private AdLoaderListener listener;

    public AdLoader3(AdConfig context, AdLoaderApi loader) {
        super(context);
        this.loader = loader;
    }

    public static AdLoaderApi.AdRequestHandle setPendingRequest(AdLoader3 adLoader, AdLoaderApi.AdRequestHandle pendingRequest) {
        adLoader.pendingRequest = pendingRequest;
        return pendingRequest;
    }

    public static AdLoaderListener getListener(AdLoader3 adLoader) {
        return adLoader.listener;
    }

    @Override
    public void load(Context context, AdLoader.AdLoaderListener listener, VideoAsset data) {
        Logger2.debug("");
        this.listener = listener;
        // A fresh renderer is made for each load before the request starts, so render has one
        // ready when the response arrives.
        renderer = new VideoRenderer(context);
        pendingRequest = loader.requestBanner(data, 
            response -> render((AdMetrics) response),
            new LoaderErrorForwarder(this));
    }

    private void render(AdMetrics response) {
        applyTimeout(response);
        getData().setId(response.getId());
        renderer.render(response, listener, this);
    }

    @Override
    public long getTimeout(VideoAsset data) {
        // A positive asset duration overrides the inherited timeout: 5000 is returned as is, while
        // 0 or a negative value falls back to the parent's value.
        if (data.getDuration() > 0) {
            return data.getDuration();
        }
        return super.getTimeout(data);
    }

    private void applyTimeout(AdMetrics response) {
        int timeout = Defaults.DEFAULT_TIMEOUT;
        // The response follows the same rule: a duration of 0 gives Defaults.DEFAULT_TIMEOUT.
        setTimeout(response.getDuration() > 0 ? response.getDuration() : timeout);
    }

    @Override
    public void release() {
        if (renderer != null) {
            renderer.release();
        }
        if (pendingRequest != null) {
            loader.cancel(pendingRequest);
        }
        renderer = null;
    }

    @Override
    public void pause() {
        if (renderer != null) {
            renderer.pause();
        }
    }

    public static class RequestFactory implements AdLoader.AdLoaderFactory<VideoAsset> {

        private final AdConfig context;
        private final AdLoaderApi loader;

        public RequestFactory(AdConfig context, AdLoaderApi loader) {
            this.context = context;
            this.loader = loader;
        }

        @Override
        public AdLoader<VideoAsset> create() {
            return new AdLoader3(context, loader);
        }

        @Override
        public boolean canHandle(AdData adData) {
            return adData instanceof VideoAsset;
        }
    }
}
