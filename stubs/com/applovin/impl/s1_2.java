// Stand-in for the AppLovin SDK (not served): a shortened internal class that the app's merged
// dispatchers name. Nothing in the app makes one; its hooks have nothing to do.
package com.applovin.impl;

public class s1_2 {
    public static void T(s1_2 owner, android.app.Activity activity, com.applovin.impl.sdk.j_2 data, android.view.View view) {
    }
}
