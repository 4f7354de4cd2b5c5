package com.tappx.ads;

/** Defaults of ad loading. */
public final class Defaults {
    /** How long an adapter may take to show its ad, in ms. */
    public static final int DEFAULT_TIMEOUT = 10000;

    private Defaults() {
    }
}
