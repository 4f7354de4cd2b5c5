/*
 * Collects the Context, the ActivityManager and the display metrics, and picks a scale multiplier:
 * 4 below API 26 and 1 from API 26 on.
 */
package cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import common.ResultCallback;

public final class MemorySizeCalculator {
    public static final int DEFAULT_SCALE;

    static {
        int scale;
        if (Build.VERSION.SDK_INT < 26) {
            scale = 4;
        } else {
            scale = 1;
        }
        DEFAULT_SCALE = scale;
    }

    public final ResultCallback screenSize;
    public final ActivityManager activityManager;
    public final Context context;
    public float multiplier = DEFAULT_SCALE;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.screenSize = new ResultCallback(context.getResources().getDisplayMetrics(), 7);
        // The low-RAM check is only reached from API 26, and on such devices the multiplier of 0
        // replaces the default of 1.
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.multiplier = 0.0f;
        }
    }
}
