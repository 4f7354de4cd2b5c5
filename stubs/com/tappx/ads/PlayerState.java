// Stand-in for the Tappx ad SDK's PlayerState (not in the tree), written from its callers.
package com.tappx.ads;

/** Where playback of a video ad stands, as its trackers report it. */
public enum PlayerState {
    START, FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE, COMPLETE, PAUSE, RESUME, SKIP, ERROR
}
