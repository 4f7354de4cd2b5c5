/*
 * Callback with no arguments or result, used to signal that some work is done.
 */
package com.tappx.ads;

public interface VoidCallback {
    void onDone();
}
