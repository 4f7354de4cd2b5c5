// Stand-in for the Tappx ad SDK's Assertions (not in the tree), written from its callers.
package com.tappx.ads;

/** Checks of the SDK's own state. */
public final class Assertions {
    private Assertions() {
    }

    public static <T> T require(T value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }
}
