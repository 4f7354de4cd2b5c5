// Stand-in for the Tappx ad SDK's PlayerDefaults (not in the tree), written from its callers.
package com.tappx.ads;

/** Defaults of the video player. */
public final class PlayerDefaults {
    public static final int BUFFER_SIZE = 28 * 1024 * 1024;
    public static final int TIMEOUT = 30000;
    public static final int RETRY_COUNT = 1;

    private PlayerDefaults() {
    }
}
