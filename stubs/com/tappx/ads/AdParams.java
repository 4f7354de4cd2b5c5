// Stand-in for the Tappx SDK's interstitial request parameters (not in the tree), written from InterstitialLoader.
package com.tappx.ads;

import java.util.HashMap;
import java.util.Map;

/** Parameters that an interstitial request sends with it. */
public class AdParams {
    private final Map<String, String> requestParams = new HashMap<>();

    public Map<String, String> getRequestParams() {
        return requestParams;
    }
}
