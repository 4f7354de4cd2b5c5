/*
 * Starts an interstitial load: it creates a banner view for the ad unit, wraps the caller's
 * listener, and registers the view with the controller under a request id in an AdRegistry.
 * destroy2 later looks up that id and destroys the registered view.
 */
package com.tappx.ads;

import android.content.Context;

public class InterstitialLoader {
    private AdRegistry registry;
    private int requestId;

    public InterstitialLoader() {
        this(AdRegistry.getInstance());
    }

    public InterstitialLoader(AdRegistry registry) {
        this.registry = registry;
    }

    public void load(final int requestId,
                            final InterstitialController response,
                            final Context context,
                            final String adUnitId,
                            final InterstitialController.Listener listener,
                            final AdParams params
    ) {
        // When the SDK-wide flag is set, the caller is told of failure at once, and nothing is
        // created, stored or registered.
        if(SdkFlags.disabled) {
            listener.onLoadFailed();
            return;
        }
        this.requestId = requestId;
        final BannerView adView = AdViewFactory.createAdView(context, adUnitId);
        adView.setListener(new InterstitialViewListener(
                listener));
        adView.createView(AdPlacement.INTERSTITIAL, adUnitId,
                new InlineAdConfig().withParams(params.getRequestParams()));

        // The view is registered after createView has been called, so a registry lookup finds a
        // view that has already been set up.
        registry.register(requestId, response, adView);

    }

    public void destroy2() {
        // Zero means load has not stored an id yet, so there is nothing to look up.
        if(requestId == 0) {
            return;
        }
        final AdRegistry.Entry entry = registry.get(requestId);
        if(entry == null) {
            return;
        }
        entry.getAdView().destroy();
    }
}
