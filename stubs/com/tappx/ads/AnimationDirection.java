// Stand-in for the Tappx ad SDK's AnimationDirection (not in the tree), written from its callers.
package com.tappx.ads;

/** How a full-screen ad enters the screen. */
public enum AnimationDirection {
    NONE, LEFT_TO_RIGHT, LEFT_TO_RIGHT_BOUNCE, RIGHT_TO_LEFT, RIGHT_TO_LEFT_BOUNCE, RANDOM
}
