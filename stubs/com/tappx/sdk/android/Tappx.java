// Stand-in for the Tappx ad SDK's Tappx (not in the tree), written from its callers.
package com.tappx.sdk.android;

/** The SDK's entry: its version. */
public final class Tappx {
    private static final String VERSION = "4.0.0";

    private Tappx() {
    }

    public static String getVersion() {
        return VERSION;
    }
}
