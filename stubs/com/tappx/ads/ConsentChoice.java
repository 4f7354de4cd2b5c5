// Stand-in for the Tappx ad SDK's ConsentChoice (not in the tree), written from its callers.
package com.tappx.ads;

/** Why no install referrer came: the store's service is missing, or it failed. */
public enum ConsentChoice {
    NOT_SUPPORTED, UNAVAILABLE, ERROR
}
