/*
 * Loads interstitial HTML from an AdResponse into an AdInstance made by its factory. The instance
 * is wired to the caller's listener, to this adapter and to a callback object. load keeps the
 * response so getAdData can return it. show and release call the instance and print any exception
 * instead of rethrowing it. The nested factory creates adapters only for AdResponse data.
 */
package com.tappx.ads;

import android.content.Context;

/**
 * Adapter that loads HTML interstitial markup into an AdInstance. show and release do nothing
 * until load has created the instance.
 */
public class InterstitialAdapter extends AdLoader<AdResponse> {
    private AdInstance adInstance;
    private AdResponse adData;

    public InterstitialAdapter(final AdConfig config) {
        super(config);
    }

    public static AdResponse getAdData(InterstitialAdapter adapter) {
        return adapter.adData;
    }

    @Override
    public void release() {
        if (adInstance != null) {
            try {
                adInstance.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void show() {
        if (adInstance != null) {
            try {
                adInstance.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void load(Context context, AdLoaderListener listener, AdResponse response) {
        String html = response.getHtml();
        // The response is stored before the try block, so getAdData returns it even when loading
        // fails.
        this.adData = response;
        try {
            Logger2.d("EecDzDUbtS5qsctGaW8eDzBBqoEJJw2EaiO9g7mmMkc");
            adInstance = AdInstance.Factory.create(context);
            adInstance.setHtml(html);
            // Listeners are attached before loadAd starts, so no load outcome can arrive before
            // they are set.
            adInstance.setListeners(listener, this, new InterstitialAdCallback(this));
            adInstance.loadAd();
        } catch (NoClassDefFoundError | Exception e) {
            e.printStackTrace();
            listener.onAdFailed(AdError.NO_FILL);
        }
    }

    @Override
    public long getTimeout(AdResponse response) {
        final long expiry = response.getExpiration();
        // A positive expiration is used as the timeout; zero or a negative value falls back to the
        // superclass. For example, 0 gives the default and 30000 gives 30000.
        return expiry > 0 ? expiry : super.getTimeout(response);
    }

    public static class InterstitialAdapterFactory implements AdLoaderFactory<AdResponse> {
        private final AdConfig config;

        public InterstitialAdapterFactory(
                AdConfig config
        ) {
            this.config = config;
        }

        @Override
        public AdLoader<AdResponse> create() {
            return new InterstitialAdapter(config);
        }

        @Override
        public boolean canHandle(AdData data) {
            return data instanceof AdResponse;
        }
    }
}
