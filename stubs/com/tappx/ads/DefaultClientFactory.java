// Stand-in for the Tappx ad SDK's DefaultClientFactory (not in the tree), written from its callers.
package com.tappx.ads;

import com.tappx.sdk.android.AdRequest;

/**
 * Fetches ads through the ad loader: the request is built from the app's AdRequest and the
 * device's user agent; its answer or its error goes to the registered callback, one request at a
 * time.
 */
public class DefaultClientFactory implements AdFetcher {
    private final AdLoaderApi loader;
    private final AdRequestMapper mapper;
    private final AnalyticsTracker analytics;
    private Callback callback;
    private AdLoaderApi.AdRequestHandle pending;

    public DefaultClientFactory(AdLoaderApi loader, AdRequestMapper mapper, AnalyticsTracker analytics) {
        this.loader = loader;
        this.mapper = mapper;
        this.analytics = analytics;
    }

    @Override
    public void register(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void fetch(String placementId, String adUnitId, AdFormat format, AdRequest request) {
        if (pending != null) loader.cancel(pending);
        NativeRequest nativeRequest = mapper.buildRequest(placementId, format, UserAgentProvider.getUserAgent(), request);
        nativeRequest.setAdUnitId(adUnitId);
        analytics.onRequest(format);
        pending = loader.requestAd(nativeRequest, options -> {
            pending = null;
            analytics.onFill(format);
            if (callback != null) callback.onAdLoaded(options);
        }, error -> {
            pending = null;
            if (callback != null) callback.onAdFailed(toAdError(error));
        });
    }

    private static AdError toAdError(AdLoaderApi.AdErrorCode code) {
        switch (code) {
            case NO_FILL:
                return AdError.NO_FILL;
            case SERVER_ERROR:
                return AdError.SERVER_ERROR;
            case DEVELOPER_ERROR:
                return AdError.DEVELOPER_ERROR;
            default:
                return AdError.NETWORK_ERROR;
        }
    }

    @Override
    public void destroy() {
        if (pending != null) loader.cancel(pending);
        pending = null;
        callback = null;
    }
}
