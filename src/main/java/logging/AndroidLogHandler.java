/*
 * Sends EventBus log messages to the Android log under the tag "EventBus". Each java.util.logging
 * level is converted to an Android priority, and messages at Level.OFF are dropped.
 */
package logging;

import android.util.Log;

import org.greenrobot.eventbus.Logger;

import java.util.logging.Level;

public final class AndroidLogHandler implements Logger {

  public static final boolean hasAndroidLog;

  /**
   * Examples: FINEST (300) gives VERBOSE, FINE (500) gives DEBUG, INFO (800) gives INFO, WARNING
   * (900) gives WARN, and SEVERE (1000) or higher gives ERROR.
   */
  public static int toAndroidPriority(final Level level) {
    if (level.intValue() >= 800) {
      if (level.intValue() < 900) {
        return Log.INFO;
      }
      else return level.intValue() < 1000 ? Log.WARN : Log.ERROR;
    }
    else {
      return level.intValue() < 500 ? Log.VERBOSE : Log.DEBUG;
    }
  }

  @Override
  public final void log(final Level logLevel, final String message) {
    if (logLevel != Level.OFF) {
      Log.println(toAndroidPriority(logLevel), "EventBus", message);
    }
  }

  @Override
  public final void log(final Level logLevel, final String message, final Throwable throwable) {
    if (logLevel != Level.OFF) {
      // The stack trace is added after a newline, so the message and trace go out in a single
      // println.
      Log.println(toAndroidPriority(logLevel), "EventBus", message + "\n" + Log.getStackTraceString(throwable));
    }
  }

  static {
    boolean available = false;
    try {
      // The flag becomes true only if android.util.Log can be loaded when this class initializes.
      Class.forName("android.util.Log");
      available = true;
    } catch (ClassNotFoundException e) {
      // Not running on Android.
    }
    hasAndroidLog = available;
  }
}
