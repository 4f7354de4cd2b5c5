// Stand-in for the Tappx ad SDK's DisplayDensityUtils (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;
import android.content.pm.PackageManager;

/** Checks of the app's environment. */
public final class DisplayDensityUtils {
    private DisplayDensityUtils() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static int dpToPx(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static float spToPx(float sp, Context context) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }
}
