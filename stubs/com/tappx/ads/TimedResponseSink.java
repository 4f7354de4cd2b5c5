// Stand-in for the Tappx ad SDK's TimedResponseSink (not in the tree), written from its callers.
package com.tappx.ads;

/** Tells the loader's delegate that the consent was sent. */
public final class TimedResponseSink implements RequestQueue.ResponseListener<Void> {
    private final ResponseDelegate<Void> delegate;

    public TimedResponseSink(ResponseDelegate<Void> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResponse(Void response) {
        delegate.handleResult(null);
    }
}
