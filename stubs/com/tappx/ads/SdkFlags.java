// Stand-in for the Tappx SDK's switches (not in the tree), written from InterstitialLoader.
package com.tappx.ads;

/** Whether the SDK is switched off; it is on unless set. */
public final class SdkFlags {
    public static boolean disabled;

    private SdkFlags() {
    }
}
