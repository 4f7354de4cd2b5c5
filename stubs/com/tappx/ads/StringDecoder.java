// Stand-in for the Tappx ad SDK's StringDecoder (not in the tree), written from its callers.
package com.tappx.ads;

/** The SDK's hidden strings stay hidden: the value is handed back as it is, undecoded. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
