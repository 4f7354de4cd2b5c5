/*
 * Returns a fresh view id from the platform's generator, widened to long.
 */
package com.tappx.ads;

import android.view.View;

import java.util.concurrent.atomic.AtomicLong;

public class ViewIdGenerator {
    private static final AtomicLong idCounter = new AtomicLong(1);

    public static long newViewId() {
        return View.generateViewId();
    }
}
