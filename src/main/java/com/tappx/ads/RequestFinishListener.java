/*
 * Adapts a response sink to an AdListener, reporting every finished request as a load failure with
 * a null argument.
 */
package com.tappx.ads;

public final class RequestFinishListener implements RequestQueue.ResponseSink {
    public final AdListener target;

    public RequestFinishListener(AdListener adListener) {
        this.target = adListener;
    }

    @Override
    public final void onFinished(AdResult adResult) {
        // just ignores the result
        this.target.onLoadFailed(null);
    }
}
