// Stand-in for the Tappx ad SDK's AdFormat (not in the tree), written from its callers.
package com.tappx.ads;

/** Ad formats, each with the code that the ad request sends. */
public enum AdFormat {
    BANNER("banner"), INTERSTITIAL("interstitial"), REWARDED_VIDEO("rewarded");

    private final String code;

    AdFormat(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
