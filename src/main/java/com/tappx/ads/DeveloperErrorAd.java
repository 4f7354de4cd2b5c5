/*
 * Ad instance whose load always reports DEVELOPER_ERROR to its listener and does nothing else;
 * show, destroy and setPlacementId are empty, and setListeners keeps only the listener.
 */
package com.tappx.ads;

public final class DeveloperErrorAd implements AdInstance {
    public AdLoader.AdLoaderListener listener;

    @Override
    public final void destroy() {
    }

    @Override
    public final void setListeners(AdLoader.AdLoaderListener listener, AdLoader loader, Runnable executeLoaded) {
        this.listener = listener;
    }

    @Override
    public final void loadAd() {
        Logger2.logInfo("H/rVILrKlRts/uc0QGnmA4Hk17FLoSlHY2PnqDcbgWe1PU/zQugqYichQsbmZO3F");
        // setListeners must run first, or listener is still null here.
        this.listener.onAdFailed(AdError.DEVELOPER_ERROR);
    }

    @Override
    public final void setPlacementId(String placementId) {
    }

    @Override
    public final void show() {
    }
}
