// Stand-in for Firebase Crashlytics: the served library needs a Firebase project, keys and its
// servers, and the code calls it under other names; this one writes each report to the log.
// Writes one custom log line with its time since the reporter started.
package crashcore;

import android.util.Log;

public class LogTask implements Runnable {
    private final long timestamp;
    private final String message;

    public LogTask(Object core, long timestamp, String message, int kind) {
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        Log.i("FirebaseCrashlytics", timestamp + " " + message);
    }
}
