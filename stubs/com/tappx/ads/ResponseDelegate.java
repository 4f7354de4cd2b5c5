package com.tappx.ads;

/** Receives the parsed payload of a request of the ad loader. */
public interface ResponseDelegate<T> {
    void handleResult(T result);
}
