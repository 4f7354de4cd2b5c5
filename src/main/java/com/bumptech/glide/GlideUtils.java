package com.bumptech.glide;

import android.app.ActivityThread;
import android.content.Context;

/**
 * The application's context for code that has none at hand (ScreenCaptureTask reads the device orientation
 * through it): the process's running Application.
 */
public final class GlideUtils {
    public static Context getAppContext() {
        return ActivityThread.currentApplication();
    }
}
