// Stand-in for the Tappx ad SDK's ResponseDelegate (not in the tree), written from its callers.
package com.tappx.ads;

/** Receives the parsed payload of a request of the ad loader. */
public interface ResponseDelegate<T> {
    void handleResult(T result);
}
