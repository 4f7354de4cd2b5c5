// Stand-in for the Tappx ad SDK's InlineAdConfig (not in the tree), written from its callers.
package com.tappx.ads;

/** Options of an inline ad view. */
public class InlineAdConfig {
    public boolean muted;
}
