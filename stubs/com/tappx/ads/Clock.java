// Stand-in for the Tappx ad SDK's Clock (not in the tree), written from its callers.
package com.tappx.ads;

/** The current time, in ms. */
public class Clock {
    public long now() {
        return System.currentTimeMillis();
    }
}
