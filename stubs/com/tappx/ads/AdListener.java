// Stand-in for the Tappx ad SDK's AdListener (not in the tree), written from its callers.
package com.tappx.ads;

/** Receives why a request of the ad loader failed. */
public interface AdListener<T> {
    void onLoadFailed(T error);
}
