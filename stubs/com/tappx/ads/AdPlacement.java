package com.tappx.ads;

/** Where web markup is shown: inline in a banner, or full screen. */
public enum AdPlacement {
    INLINE, INTERSTITIAL
}
