/*
 * Response sink that calls listener.onLoadFailed(null) when the queue finishes, whatever AdResult
 * it receives.
 */
package com.tappx.ads;

public final class ResultForwarder implements RequestQueue.ResponseSink {

    public final AdListener listener;

    public ResultForwarder(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFinished(AdResult adResult) {
        listener.onLoadFailed(null);
    }
}
