// Stand-in for the Tappx ad SDK's AdMarkupUtils (not in the tree), written from its callers.
package com.tappx.ads;

/** Checks on ad markup. */
public final class AdMarkupUtils {
    private AdMarkupUtils() {
    }

    /** Markup that loads the MRAID script is MRAID; other markup is plain HTML. */
    public static boolean isMraidMarkup(String markup) {
        return markup != null && markup.contains("mraid.js");
    }
}
