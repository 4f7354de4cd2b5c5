// Stand-in for SafeDK's Logger (not served): the app's start wrappers log through it before they
// start the activity themselves.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
