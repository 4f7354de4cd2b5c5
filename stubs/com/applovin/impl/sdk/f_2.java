// Stand-in for the AppLovin SDK (not served): a shortened internal class that the app's merged
// dispatchers name. Nothing in the app makes one; its hooks have nothing to do.
package com.applovin.impl.sdk;

public class f_2 {
    public static void a(f_2 target) {
    }
}
