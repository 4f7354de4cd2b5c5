// Stand-in for the Tappx ad SDK's AdPlacement (not in the tree), written from its callers.
package com.tappx.ads;

/** Where web markup is shown: inline in a banner, or full screen. */
public enum AdPlacement {
    INLINE, INTERSTITIAL
}
