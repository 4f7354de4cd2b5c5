// Stand-in for the AppLovin MAX SDK (not served): the ad placer's shortened internal callbacks
// that the app's merged dispatchers name. Nothing in the app makes one.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.Collection;

public class MaxAdPlacer {
    public static void b(MaxAdPlacer placer) {
    }

    public static void c(MaxAdPlacer placer, int position, Collection<?> items) {
    }
}
