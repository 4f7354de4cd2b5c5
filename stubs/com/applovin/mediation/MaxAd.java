// Stand-in for the AppLovin MAX SDK (not served): a loaded ad. The stand-in never fills, so no
// instance is ever made by it; only the members the app calls.
package com.applovin.mediation;

public interface MaxAd {
    String getNetworkName();

    double getRevenue();
}
