package com.tappx.ads;

/** Receives why a request of the ad loader failed. */
public interface AdListener<T> {
    void onLoadFailed(T error);
}
