/*
 * Adapter around a Google Mobile Ads AdView for banners. The expected order is configure, then
 * setListeners, then loadAd. Any throwable from configure or setListeners is swallowed and sets a
 * sticky failure flag. After that, loadAd reports INTERNAL_ERROR to the listener instead of
 * loading. getView and the static accessor expose the same AdView for placing it in a layout.
 */
package com.tappx.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAdapter implements AdAdapter2 {

    private final AdView adView;
    private AdAdapter.AdAdapterCallback listener;
    /**
     * Once true it is never reset, so every later loadAd on this adapter fails at once.
     */
    private boolean loadFailed = false;
    /**
     * Matched by exact width and height in dp: 320x50, 468x60, 320x100, 728x90, 300x250 and
     * 160x600.
     */
    private static final AdSize[] supportedSizes = new AdSize[]{
            AdSize.BANNER,
            AdSize.FULL_BANNER,
            AdSize.LARGE_BANNER,
            AdSize.LEADERBOARD,
            AdSize.MEDIUM_RECTANGLE,
            AdSize.WIDE_SKYSCRAPER
    };


    public BannerAdapter(Context context) {
        adView = new AdView(context);
    }

    public static AdView getAdView(BannerAdapter bannerAdapter) {
        return bannerAdapter.adView;
    }

    @Override
    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void loadAd() {
        // Failure from earlier setup is reported through the listener rather than thrown; with no
        // listener the call just returns.
        if (this.loadFailed) {
            if (listener != null) {
                listener.onAdError(AdError.INTERNAL_ERROR);
            }
            return;
        }

        // Exceptions thrown while loading are reported to the listener as INTERNAL_ERROR.
        try {
            // Builds a default request with no targeting extras.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Throwable ignored) {
            if (listener != null) {
                listener.onAdError(AdError.INTERNAL_ERROR);
            }
        }
    }

    @Override
    public void setListeners(AdAdapter.AdAdapterCallback listener, Runnable adapterClicker) {
        this.listener = listener;
        try {
            if (listener == null) {
                adView.setAdListener(null);
            } else {
                adView.setAdListener(new BannerAdListener(this, listener, adapterClicker));
            }
        } catch (Throwable e) {
            loadFailed = true;
        }
    }

    @Override
    public void configure(String network, int width, int height) {
        try {
            // Sets the size before the unit id. Any throwable from either setter, not just from
            // one, marks the adapter as failed for loadAd.
            AdSize adSize = findAdSize(width, height);
            adView.setAdSize(adSize);
            adView.setAdUnitId(network);
        } catch (Throwable e) {
            loadFailed = true;
        }
    }

    /**
     * Returns the first exact match, or BANNER otherwise. For example, 300x250 gives
     * MEDIUM_RECTANGLE, and 250x250 matches nothing and falls back to BANNER (320x50).
     */
    private AdSize findAdSize(int width, int height) {
        for (AdSize size : supportedSizes) {
            if (size.getWidth() == width
                    && size.getHeight() == height) {
                return size;
            }
        }
        return AdSize.BANNER;
    }


    @Override
    public View getView() {
        return adView;
    }
}
