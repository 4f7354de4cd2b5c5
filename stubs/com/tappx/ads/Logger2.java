// Stand-in for the Tappx ad SDK's Logger2 (not in the tree), written from its callers.
package com.tappx.ads;

import android.util.Log;

/**
 * The SDK's log. Its messages are ids that it keeps hidden; they are logged as given, with their
 * arguments, and never decoded.
 */
public final class Logger2 {
    private static final String TAG = "Tappx";

    private Logger2() {
    }

    public static void d(String id, Object... args) {
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, format(id, args));
    }

    public static void debug(String id, Object... args) {
        d(id, args);
    }

    public static void log(String id, Object... args) {
        d(id, args);
    }

    public static void info(String id, Object... args) {
        Log.i(TAG, format(id, args));
    }

    public static void logInfo(String id, Object... args) {
        info(id, args);
    }

    public static void warning(String id, Object... args) {
        Log.w(TAG, format(id, args));
    }

    public static void logWarning(String id, Object... args) {
        warning(id, args);
    }

    public static void error(String id, Object... args) {
        Log.e(TAG, format(id, args));
    }

    public static void logError(String id, Object... args) {
        error(id, args);
    }

    private static String format(String id, Object... args) {
        if (args == null || args.length == 0) return String.valueOf(id);
        StringBuilder sb = new StringBuilder(String.valueOf(id));
        for (Object arg : args) sb.append(' ').append(arg);
        return sb.toString();
    }
}
