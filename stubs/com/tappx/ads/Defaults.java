// Stand-in for the Tappx ad SDK's Defaults (not in the tree), written from its callers.
package com.tappx.ads;

/** Defaults of ad loading. */
public final class Defaults {
    /** How long an adapter may take to show its ad, in ms. */
    public static final int DEFAULT_TIMEOUT = 10000;

    /** Countdowns: nothing states a longest one, so none is cut short. */
    public static final class Timing {
        public static long maxDuration = Long.MAX_VALUE;

        private Timing() {
        }
    }

    private Defaults() {
    }
}
