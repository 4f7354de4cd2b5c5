// Stand-in for the Tappx ad SDK's InlineAdConfig (not in the tree), written from its callers.
package com.tappx.ads;

import java.util.Map;

/** Options of an inline ad view. */
public class InlineAdConfig {
    public boolean muted;
    public Map<String, String> params;

    public InlineAdConfig withParams(Map<String, String> params) {
        this.params = params;
        return this;
    }
}
