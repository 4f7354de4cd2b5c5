// Stand-in for the Tappx ad SDK's Base64Utils (not in the tree), written from its callers.
package com.tappx.ads;

/** The SDK's hidden strings stay hidden: the value is handed back as it is, undecoded. */
public final class Base64Utils {
    private Base64Utils() {
    }

    public static String decode(String value) {
        return value;
    }
}
