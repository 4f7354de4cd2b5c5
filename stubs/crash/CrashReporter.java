// Stand-in for Firebase Crashlytics: the served library needs a Firebase project, keys and its
// servers, and the code calls it under other names; this one writes each report to the log.
package crash;

import android.util.Log;

import crashcore.CrashCore;

public class CrashReporter {
    static final String TAG = "FirebaseCrashlytics";
    private static final CrashReporter INSTANCE = new CrashReporter();

    /** Holds the start time and the worker that custom log lines are written on. */
    public final CrashCore core = new CrashCore();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    /** Records a non-fatal exception. */
    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        Log.e(TAG, "Non-fatal exception recorded", throwable);
    }

    public void report(Throwable throwable) {
        recordException(throwable);
    }
}
