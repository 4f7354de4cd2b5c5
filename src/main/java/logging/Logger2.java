/*
 * Sends every message to the Android log under one tag. Each method picks only a level (debug,
 * info, warn or error) and passes through text to build the line; methods sharing a level differ
 * only in name.
 */
package logging;

import android.util.Log;

import java.util.Arrays;

/**
 * The app's log helper: every level writes its message and any further arguments to the Android
 * log under one tag. Messages are logged as given (nothing is decoded).
 */
public final class Logger2 {
    private static final String TAG = "Recorder";

    private Logger2() {
    }

    private static String text(Object message, Object[] args) {
        // With no extra arguments the message alone is written, so a null message gives "null".
        // Otherwise the arguments are appended as a list: text("saved", ["a", 3]) gives "saved [a,
        // 3]".
        return args == null || args.length == 0 ? String.valueOf(message) : message + " " + Arrays.toString(args);
    }

    public static void log(Object message, Object... args) {
        Log.d(TAG, text(message, args));
    }

    public static void d(Object message, Object... args) {
        Log.d(TAG, text(message, args));
    }

    public static void debug(Object message, Object... args) {
        Log.d(TAG, text(message, args));
    }

    /**
     * Writes the value alone at debug level, with no argument formatting.
     */
    public static void dump(Object value) {
        Log.d(TAG, String.valueOf(value));
    }

    public static void info(Object message, Object... args) {
        Log.i(TAG, text(message, args));
    }

    public static void logInfo(Object message, Object... args) {
        Log.i(TAG, text(message, args));
    }

    public static void warn(Object message, Object... args) {
        Log.w(TAG, text(message, args));
    }

    public static void warning(Object message, Object... args) {
        Log.w(TAG, text(message, args));
    }

    public static void logWarning(Object message, Object... args) {
        Log.w(TAG, text(message, args));
    }

    public static void error(Object message, Object... args) {
        Log.e(TAG, text(message, args));
    }

    public static void logError(Object message, Object... args) {
        Log.e(TAG, text(message, args));
    }

    /**
     * Despite its short name, this one logs at error level.
     */
    public static void c(Object message, Object... args) {
        Log.e(TAG, text(message, args));
    }
}
