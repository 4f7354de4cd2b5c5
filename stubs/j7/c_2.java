// Stand-in for Firebase Crashlytics: the served library needs a Firebase project, keys and its
// servers, and the code calls it under other names; this one writes each report to the log.
// The reporter under its shortened names: a() the instance, b(e) records an exception.
package j7;

public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 a() {
        return INSTANCE;
    }

    public void b(Throwable throwable) {
        crash.CrashReporter.getInstance().recordException(throwable);
    }
}
