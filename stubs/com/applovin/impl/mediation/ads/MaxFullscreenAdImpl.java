// Stand-in for the AppLovin SDK (not served): a shortened internal class that the app's merged
// dispatchers name. Nothing in the app makes one; its hooks have nothing to do.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void i(MaxFullscreenAdImpl target) {
    }

    public static class b_2 {
        public static void c(b_2 target) {
        }
    }
}
