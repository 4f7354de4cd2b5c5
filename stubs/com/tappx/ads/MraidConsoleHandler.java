// Stand-in for the Tappx ad SDK's MraidConsoleHandler (not in the tree), written from its callers.
package com.tappx.ads;

import android.util.Log;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/** Writes the MRAID logger's records to the Android log. */
public class MraidConsoleHandler extends Handler {
    private static final String TAG = "TappxMraid";

    @Override
    public void publish(LogRecord record) {
        if (!isLoggable(record)) return;
        int level = record.getLevel().intValue();
        String message = record.getMessage();
        Throwable thrown = record.getThrown();
        if (level >= Level.SEVERE.intValue()) {
            Log.e(TAG, message, thrown);
        } else if (level >= Level.WARNING.intValue()) {
            Log.w(TAG, message, thrown);
        } else if (level >= Level.CONFIG.intValue()) {
            Log.i(TAG, message, thrown);
        } else {
            Log.d(TAG, message, thrown);
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
