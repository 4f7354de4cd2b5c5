// Stand-in for Firebase Crashlytics: the served library needs a Firebase project, keys and its
// servers, and the code calls it under other names; this one writes each report to the log.
// The reporter under the name app/ads uses.
package j7;

public final class CrashReporter {
    private CrashReporter() {
    }

    public static crash.CrashReporter getInstance() {
        return crash.CrashReporter.getInstance();
    }
}
