// Stand-in for the analytics SDK's event queue under its shortened name (not rebuilt): d(reason)
// has no events to flush here.
package com.facebook.appevents;

public final class h_2 {
    private h_2() {
    }

    public static void d(p_2 reason) {
    }
}
