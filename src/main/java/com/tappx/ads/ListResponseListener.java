/*
 * Takes a request-queue response, casts it to AdOptions, logs how many ads it holds and passes it
 * on to the delegate.
 */
package com.tappx.ads;

public final class ListResponseListener implements RequestQueue.ResponseListener {
    public final ResponseDelegate delegate;

    public ListResponseListener(final ResponseDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(final Object object) {
        // A response of any other type makes this cast throw ClassCastException.
        final AdOptions options = (AdOptions) object;
        Logger2.d("0SvrL3Mu6kpegPQCJvH2Z3Pn/6HNDFPvXWhwtIQHwo9OKbwcnbuQeVUXYNnm0mlw", options.getAds().size());
        delegate.handleResult(options);
    }
}
