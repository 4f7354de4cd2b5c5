// Stand-in for the Tappx SDK's interstitial registry (not in the tree), written from InterstitialLoader.
package com.tappx.ads;

import android.util.SparseArray;

/** The process's interstitial views, by request id. */
public final class AdRegistry {
    private static final AdRegistry INSTANCE = new AdRegistry();
    private final SparseArray<Entry> entries = new SparseArray<>();

    public static AdRegistry getInstance() {
        return INSTANCE;
    }

    public static final class Entry {
        private final InterstitialController controller;
        private final BannerView adView;

        Entry(InterstitialController controller, BannerView adView) {
            this.controller = controller;
            this.adView = adView;
        }

        public BannerView getAdView() {
            return adView;
        }
    }

    public synchronized void register(int requestId, InterstitialController controller, BannerView adView) {
        entries.put(requestId, new Entry(controller, adView));
    }

    public synchronized Entry get(int requestId) {
        return entries.get(requestId);
    }
}
