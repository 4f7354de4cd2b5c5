/*
 * An adapter that never shows an ad. configure and destroy do nothing, getView returns null, and
 * loadAd logs a message and then reports DEVELOPER_ERROR through the callback kept by
 * setListeners.
 */
package com.tappx.ads;

import com.tappx.ads.AdAdapter.AdAdapterCallback;

import android.view.View;

public class ErrorAdAdapter implements AdAdapter2 {

    private AdAdapterCallback callback;

    public ErrorAdAdapter() {
    }

    @Override
    public void setListeners(AdAdapterCallback callback, Runnable configureFuture) {
        // configureFuture is ignored; only the callback is kept.
        this.callback = callback;
    }

    @Override
    public void configure(String requestCode, int duration, int offset) {
    }

    @Override
    public void loadAd() {
        Logger2.log("H/rVILrKlRts/uc0QGnmA4Hk17FLoSlHY2PnqDcbgWe1PU/zQugqYichQsbmZO3F");
        // setListeners must run before loadAd, since callback stays null until then.
        callback.onAdError(AdError.DEVELOPER_ERROR);
    }

    @Override
    public void destroy() {
    }

    @Override
    public View getView() {
        return null;
    }
}
