// Stand-in for the Tappx ad SDK's DelegateResponseListener (not in the tree), written from its callers.
package com.tappx.ads;

/** Hands a request's payload to the loader's delegate. */
public final class DelegateResponseListener<T> implements RequestQueue.ResponseListener<T> {
    private final ResponseDelegate<T> delegate;

    public DelegateResponseListener(ResponseDelegate<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(T response) {
        delegate.handleResult(response);
    }
}
