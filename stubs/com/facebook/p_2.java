// Stand-in for the analytics SDK's entry point under its shortened name (not rebuilt): a holds the
// application context the SDK was given, h notes a logging behaviour and does nothing else.
package com.facebook;

import android.content.Context;

public final class p_2 {
    public static Context context;

    private p_2() {
    }

    public static Context a() {
        return context;
    }

    public static void h(e0_2 behaviour) {
    }
}
