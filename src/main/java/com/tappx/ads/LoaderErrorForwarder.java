/*
 * Ends a failed AdLoader3 request: it clears the loader's pending request and reports NO_FILL to
 * the loader's listener, if one is set, whatever error code arrived.
 */
package com.tappx.ads;

public final class LoaderErrorForwarder implements AdListener {

    public final AdLoader3 owner;

    public LoaderErrorForwarder(AdLoader3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadFailed(Object errorCode) {
        AdLoaderApi.AdErrorCode adErrorCode = (AdLoaderApi.AdErrorCode) errorCode;
        Logger2.debug("");
        AdLoader3.setPendingRequest(owner, null);
        if (AdLoader3.getListener(owner) != null) AdLoader3.getListener(owner).onAdFailed(AdError.NO_FILL);
    }
}
