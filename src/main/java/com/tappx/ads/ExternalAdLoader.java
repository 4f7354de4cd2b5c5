/*
 * Ad adapter that passes an AdResponse to an AdAdapter2 built by AdAdapter2.Factory. start
 * configures that delegate with the response's id, width and height, attaches listeners and loads,
 * and release detaches the listeners and destroys it. LoaderFactory creates these adapters and
 * accepts only AdResponse models.
 */
package com.tappx.ads;

import android.content.Context;

public class ExternalAdLoader extends AdAdapter<AdResponse> {
    private AdAdapter2 loader;
    private AdResponse adResponse;

    public static final class LoaderFactory implements AdAdapterProvider<AdResponse> {
        private final AdConfig settings;

        public LoaderFactory(AdConfig adOptions) {
            this.settings = adOptions;
        }

        @Override
        public AdAdapter<AdResponse> create() {
            return new ExternalAdLoader(this.settings);
        }

        @Override
        public boolean accepts(AdData model) {
            return model instanceof AdResponse;
        }
    }

    public ExternalAdLoader(AdConfig AdOptions) {
        super(AdOptions);
    }

    /**
     * Returns the response stored by start, or null before start has run.
     */
    public static AdResponse getAdResponse(ExternalAdLoader externalAdLoader) {
        return externalAdLoader.adResponse;
    }

    @Override
    public void release() {
        AdAdapter2 videoAdLoader = this.loader;
        if (videoAdLoader != null) {
            Assertions.require(videoAdLoader.getAdData());
            try {
                // Listeners are cleared before destroy so the delegate cannot call back during or
                // after teardown; any failure is printed and swallowed.
                this.loader.setListeners(null, null);
                this.loader.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void start(Context context, AdAdapter.AdAdapterCallback adLoadCallback, AdResponse adResponse2) {
        Logger2.debug("7qjY7245E0dfSy30XptPQ/SJdTfZfiiWf+eZ42wqMQY");
        this.adResponse = adResponse2;
        String id = adResponse2.getId();
        int width = adResponse2.getWidth();
        int height = adResponse2.getHeight();
        try {
            this.loader = AdAdapter2.Factory.create(context);
            this.loader.configure(id, width, height);
            this.loader.setListeners(adLoadCallback, new AdAdapterListener(this));
            this.loader.loadAd();
        } catch (NoClassDefFoundError | Exception e) {
            e.printStackTrace();
            adLoadCallback.onAdError(AdError.NO_FILL);
        }
    }
}
