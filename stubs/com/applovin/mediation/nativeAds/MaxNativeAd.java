// Stand-in for the AppLovin MAX SDK (not served): a native ad's assets. Never made by the stand-in.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
