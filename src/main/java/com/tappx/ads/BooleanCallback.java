/*
 * Single-method callback that delivers one boolean result.
 */
package com.tappx.ads;

public interface BooleanCallback {
    void onResult(boolean value);
}
