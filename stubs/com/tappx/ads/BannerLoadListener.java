// Stand-in for the Tappx ad SDK's BannerLoadListener (not in the tree), written from its callers.
package com.tappx.ads;

import android.view.View;

/** Passes what the banner view reports on to the adapter's callback. */
public final class BannerLoadListener implements BannerView.BannerListener {
    private final BannerController controller;

    public BannerLoadListener(BannerController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdShown() {
        View view = BannerController.getView(controller);
        if (view != null && view.getLayoutParams() == null) {
            view.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                    BannerController.getWidth(controller), BannerController.getHeight(controller)));
        }
        BannerController.getListener(controller).onAdAttached(view);
        BannerController.getListener(controller).onAdStarted();
    }

    @Override
    public void onAdClicked(View view) {
        BannerController.getListener(controller).onAdStopped();
    }

    @Override
    public void onAdClosed() {
        BannerController.getListener(controller).onAdPaused();
    }

    @Override
    public void onAdLeftApp() {
    }

    @Override
    public void onAdCompleted() {
    }

    @Override
    public void onWebAdViewError(boolean error) {
        BannerController.getListener(controller).onAdError(AdError.INTERNAL_ERROR);
    }
}
