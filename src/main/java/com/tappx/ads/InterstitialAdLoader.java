/*
 * Interstitial loader for AdMarkup responses. load keeps the listener, copies the click-through
 * URL into this loader's data, and makes the markup non-closeable. It then creates a
 * VastPlayerController with the shared config and loads the markup into it. show and release act
 * on that controller only while it exists.
 */
package com.tappx.ads;

import android.content.Context;

public class InterstitialAdLoader extends AdLoader<AdMarkup> {

    /**
     * canHandle is true only for AdMarkup instances, so a null item is rejected as well.
     */
    public static class LoaderFactory implements AdLoaderFactory<AdMarkup> {
        private final AdConfig config;

        public LoaderFactory(AdConfig settingsProvider) {
            this.config = settingsProvider;
        }

        @Override
        public boolean canHandle(AdData item) {
            return item instanceof AdMarkup;
        }

        @Override
        public AdLoader<AdMarkup> create() {
            return new InterstitialAdLoader(config);
        }
    }

    private VastPlayerController adClient;
    private AdLoaderListener listener;
    /**
     * Created once per loader and reused by every controller this loader creates.
     */
    private VastPlayerController.PlaybackListener clientListener = new AdEventCallback(this);

    public InterstitialAdLoader(AdConfig settingsProvider) {
        super(settingsProvider);
    }

    public static AdLoaderListener getListener(InterstitialAdLoader interstitialAdLoader) {
        return interstitialAdLoader.listener;
    }

    @Override
    public void release() {
        // Nulling the controller makes a second release a no-op, and makes show do nothing until
        // the next load.
        if (this.adClient != null) {
            this.adClient.close();
            this.adClient = null;
        }
    }

    @Override
    public void show() {
        // Before load or after release, show does nothing.
        if (this.adClient != null) {
            this.adClient.show();
        }
    }

    @Override
    public void load(Context context, AdLoaderListener listener, AdMarkup response) {
        // Stored before the controller exists, so it is already in place when the controller loads
        // and starts reporting.
        this.listener = listener;
        // The click-through URL is kept in this loader's ad data and tracked when the ad is clicked.
        this.getData().setClickThroughUrl(response.getClickThroughUrl());
        // Changes the caller's markup object itself before the controller receives it.
        response.setCloseable(false);
        this.adClient = new VastPlayerController(context, ConfigRegistry.getInstance().getConfig(context));
        this.adClient.setListener(this.clientListener);
        this.adClient.load(response);
    }
}
