// Stand-in for the Tappx ad SDK's BaseAd (not in the tree), written from its callers.
package com.tappx.ads;

/** Base of the SDK's ad handlers. */
public abstract class BaseAd {
}
