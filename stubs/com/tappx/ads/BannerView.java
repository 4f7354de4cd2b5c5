// Stand-in for the Tappx ad SDK's BannerView (not in the tree), written from its callers.
package com.tappx.ads;

import android.view.View;

/** A view that shows banner markup and tells its listener what happens to it. */
public interface BannerView {

    interface BannerListener {
        void onAdShown();

        void onAdClicked(View view);

        void onAdClosed();

        void onAdLeftApp();

        void onAdCompleted();

        void onWebAdViewError(boolean error);
    }

    void setListener(BannerListener listener);

    View createView(AdPlacement placement, String markup, InlineAdConfig config);

    void registerView(View view, ViewabilityInfo info);

    void setMuted(boolean muted);

    void pause();

    void destroy();
}
