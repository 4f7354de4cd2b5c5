// Stand-in for the Tappx ad SDK's TrackingUrlResolver (not in the tree), written from its callers.
package com.tappx.ads;

/** Fills the time macro of a tracking URL. */
public class TrackingUrlResolver {
    public String resolve(String url) {
        if (url == null) return null;
        return url.replace("[TIMESTAMP]", String.valueOf(System.currentTimeMillis()));
    }
}
