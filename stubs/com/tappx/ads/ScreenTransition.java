// Stand-in for the Tappx ad SDK's ScreenTransition (not in the tree), written from its callers.
package com.tappx.ads;

/** How a full-screen ad slides in. */
public enum ScreenTransition {
    NONE, FROM_LEFT, FROM_RIGHT, FROM_LEFT_BOUNCE, FROM_RIGHT_BOUNCE, RANDOM
}
