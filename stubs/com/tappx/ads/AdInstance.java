// Stand-in for the Tappx SDK's HTML interstitial instance (not in the tree), written from InterstitialAdapter and DeveloperErrorAd.
package com.tappx.ads;

import android.content.Context;

/** One interstitial ad shown from HTML markup. */
public interface AdInstance {
    default void setHtml(String html) {
    }

    void setListeners(AdLoader.AdLoaderListener listener, AdLoader loader, Runnable onLoaded);

    void setPlacementId(String placementId);

    void loadAd();

    void show();

    void destroy();

    final class Factory {
        private Factory() {
        }

        /** The interstitial layer is not in this app: every instance reports a developer error. */
        public static AdInstance create(Context context) {
            return new DeveloperErrorAd();
        }
    }
}
