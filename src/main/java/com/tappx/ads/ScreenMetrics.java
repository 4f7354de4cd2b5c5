/*
 * Works out, once at construction, the default display's aspect ratio and its area in
 * density-independent units.
 */
package com.tappx.ads;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

public class ScreenMetrics {
    private int area;
    private double aspectRatio;

    public ScreenMetrics(Context context) {
        final WindowManager wm = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        final Display disp = wm.getDefaultDisplay();
        final int width = disp.getWidth();
        final int height = disp.getHeight();
        float scale = context.getResources().getDisplayMetrics().density;
        // A density that is zero or negative is treated as 1, so the area can be neither divided
        // by zero nor flipped in sign.
        if (scale <= 0) {
            scale = 1.0f;
        }

        final int largestSide = Math.max(width, height);
        final int smallestSide = Math.min(width, height);
        // For example, 1080x2400 pixels at density 3 gives a ratio of 2400/1080 ≈ 2.22 and an area
        // of 360 * 800 = 288000.
        aspectRatio = largestSide / (double) smallestSide;
        area = (int) (
                smallestSide / scale
                        * (largestSide / scale));
    }

    public int getArea() {
        return area;
    }

    public double getAspectRatio() {
        return aspectRatio;
    }
}
