// Stand-in for the Tappx SDK's shown-ad listener (not in the tree), written from BannerAdapter2 and RewardedVideoAdapter.
package com.tappx.ads;

/** Told when a shown ad is closed. */
public interface PendingRequestListener {
    void onClosed();
}
