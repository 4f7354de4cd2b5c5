package com.tappx.ads;

/** Receives the error that ends a request on the queue. */
public interface ResponseListener {
    void onErrorResponse(AdBaseException exception);
}
