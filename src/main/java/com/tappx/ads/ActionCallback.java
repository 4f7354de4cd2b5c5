/*
 * Callback with a single no-argument method, run when an action is done.
 */
package com.tappx.ads;

public interface ActionCallback {
    void onDone();
}
