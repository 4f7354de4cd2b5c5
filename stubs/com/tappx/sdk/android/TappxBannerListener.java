// Stand-in for the Tappx ad SDK's TappxBannerListener (not in the tree), written from its callers.
package com.tappx.sdk.android;

/** What happens to a TappxBanner. */
public interface TappxBannerListener {
    void onBannerLoaded(TappxBanner banner);

    void onBannerLoadFailed(TappxBanner banner, TappxAdError error);

    void onBannerClicked(TappxBanner banner);

    void onBannerCollapsed(TappxBanner banner);
}
