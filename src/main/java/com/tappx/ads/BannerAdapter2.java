package com.tappx.ads;

import android.content.Context;

/**
 * Adapter that plays AdMarkup through a VastPlayerController.
 */
public class BannerAdapter2 extends AdNetwork<AdMarkup>{
    private VastPlayerController loader;
    private TaskListener listener;
    private VastPlayerController.PlaybackListener loaderListener = new BannerPlaybackListener(this);

    public BannerAdapter2(AdConfig config) {
        super(config);
    }

    public static TaskListener getListener(BannerAdapter2 adapter) {
        return adapter.listener;
    }

    @Override
    public void release() {
        if (loader != null) {
            // Nulling the loader makes a later show do nothing, and a second release does nothing
            // either.
            loader.close();
            loader = null;
        }
    }

    @Override
    public void load(final Context context, final TaskListener adNetworkListener, AdMarkup data) {
        // The listener is stored before loading starts, so playback callbacks can reach it through
        // getListener.
        listener = adNetworkListener;
        getRequestContext().setAdInfo(data);
        loader = new VastPlayerController(context, ConfigRegistry.getInstance().getConfig(context));
        loader.setListener(loaderListener);
        // A globally set markup replaces the received one, keeping its index
        final String markup = AdOverrides.markup;
        if (markup != null) {
            int savedValue = data.getIndex();
            data = new AdMarkup(markup);
            data.setIndex(savedValue);
        }
        // When an override is set, the received markup object is never passed to the loader.
        loader.load(data);
    }
    
    @Override
    public void show(final PendingRequestListener pendingListener) {
        if (loader != null) {
            // The pending listener is stored only when a loader exists. Before load, or after
            // release, the call is ignored.
            this.pendingListener = pendingListener;
            loader.show();
        }
    }
    
    public static class BannerAdapterFactory implements AdNetworkFactory<AdMarkup> {
        private final AdConfig config;

        public BannerAdapterFactory(
                AdConfig config
        ) {
            this.config = config;
        }

        @Override
        public AdNetwork<AdMarkup> create() {
            return new BannerAdapter2(config);
        }

        @Override
        public boolean canHandle(AdData data) {
            return data instanceof AdMarkup;
        }
    }
}
