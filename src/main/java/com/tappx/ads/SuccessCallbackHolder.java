/*
 * Adapts the outcome of a tracking request to a TrackingCallback. A response reports the stored
 * key as tracked, and a finish with an error reports failure. With a null callback, both events do
 * nothing.
 */
package com.tappx.ads;

public final class SuccessCallbackHolder implements RequestQueue.ResponseListener, RequestQueue.ResponseSink {
    public final String key;
    public final CallbackHelper.TrackingCallback callback;

    public SuccessCallbackHolder(String key, CallbackHelper.TrackingCallback callback) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object result) {
        if (this.callback != null) {
            this.callback.onTracked(this.key);
        }
    }

    @Override
    public final void onFinished(AdResult errorCode) {
        if (this.callback != null) {
            this.callback.onFailed();
        }
    }

}
