// Stand-in for the Tappx ad SDK's CacheEntry2 (not in the tree), written from its callers.
package com.tappx.ads;

/** An answer kept in the AdCache until its expiry time. */
public class CacheEntry2 {
    public final AdOptions options;
    public final long expiry;

    public CacheEntry2(AdOptions options, long expiry) {
        this.options = options;
        this.expiry = expiry;
    }
}
