// Stand-in for the Tappx ad SDK's ResponseListener (not in the tree), written from its callers.
package com.tappx.ads;

/** Receives the error that ends a request on the queue. */
public interface ResponseListener {
    void onErrorResponse(AdBaseException exception);
}
