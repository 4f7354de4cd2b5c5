/*
 * Adapter that renders AdMetrics ads through a BannerController: start builds and loads the
 * controller, viewability events are forwarded to it, and release destroys it. The nested Factory
 * creates these adapters for any AdData that is an AdMetrics.
 */
package com.tappx.ads;

import android.content.Context;
import android.view.View;

public final class ViewAdPresenter extends AdAdapter<AdMetrics> {
    private BannerController renderer;

    public ViewAdPresenter(AdConfig env) {
        super(env);
    }

    @Override
    public void release() {
        if (this.renderer != null) {
            this.renderer.destroy();
        }
        // Clearing the field makes later viewability events skip the renderer after release.
        this.renderer = null;
    }

    @Override
    public void start(Context context, AdAdapterCallback callback, AdMetrics data) {
        getTracker().setId(data.getTrackingUrl());
        this.renderer = new BannerController(context);
        this.renderer.load(data, callback);
    }

    @Override
    public long getTimeout(AdMetrics data) {
        int currentPositionInMillis = data.getCurrentPosition();
        // A positive current position, such as 5000, becomes a 5000 ms timeout; zero or a negative
        // value falls back to the base timeout.
        if (currentPositionInMillis > 0) {
            return (long) currentPositionInMillis;
        }
        return super.getTimeout(data);
    }

    @Override
    public void handleEvent(View view, ViewabilityInfo info) {
        super.handleEvent(view, info);
        if (this.renderer != null) {
            this.renderer.renderInto(view, info);
        }
    }

    public static final class Factory implements AdAdapterProvider<AdMetrics> {
        private final AdConfig environment;

        public Factory(AdConfig env) {
            this.environment = env;
        }

        @Override
        public AdAdapter<AdMetrics> create() {
            return new ViewAdPresenter(this.environment);
        }

        @Override
        public boolean accepts(AdData data) {
            return data instanceof AdMetrics;
        }
    }
}
