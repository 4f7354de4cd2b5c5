// Stand-in for SafeDK's touch hook (not served): nothing is recorded.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

public final class DetectTouchUtils {
    private DetectTouchUtils() {
    }

    public static void viewOnTouch(String sdk, View view, MotionEvent event) {
    }
}
