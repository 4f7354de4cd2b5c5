// Stand-in for the Tappx ad SDK's EventBridge (not in the tree), written from its callers.
package com.tappx.ads;

/** Carries a web ad's taps to the listener that counts them as clicks. */
public class EventBridge {
    public VoidCallback listener;
}
