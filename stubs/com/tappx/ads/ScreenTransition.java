package com.tappx.ads;

/** How a full-screen ad slides in. */
public enum ScreenTransition {
    NONE, FROM_LEFT, FROM_RIGHT, FROM_LEFT_BOUNCE, FROM_RIGHT_BOUNCE, RANDOM
}
