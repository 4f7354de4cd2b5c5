// Stand-in for the Tappx ad SDK's ResponseErrorListener (not in the tree), written from its callers.
package com.tappx.ads;

/** Turns a failed ad request's result into the loader's error code for its listener. */
public final class ResponseErrorListener implements RequestQueue.ResponseSink {
    private final AdRequestLoader loader;
    private final AdListener<AdLoaderApi.AdErrorCode> listener;

    public ResponseErrorListener(AdRequestLoader loader, AdListener<AdLoaderApi.AdErrorCode> listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onFinished(AdResult result) {
        listener.onLoadFailed(loader.toErrorCode(result));
    }
}
