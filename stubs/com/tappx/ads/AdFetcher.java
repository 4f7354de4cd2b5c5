// Stand-in for the Tappx ad SDK's AdFetcher (not in the tree), written from its callers.
package com.tappx.ads;

import com.tappx.sdk.android.AdRequest;

/** Fetches the ads of a placement from the ad server for one registered callback. */
public interface AdFetcher {

    interface Callback {
        void onAdLoaded(AdOptions options);

        void onAdFailed(AdError error);
    }

    void register(Callback callback);

    void fetch(String placementId, String adUnitId, AdFormat format, AdRequest request);

    void destroy();
}
