// Stand-in for Firebase Crashlytics: the served library needs a Firebase project, keys and its
// servers, and the code calls it under other names; this one writes each report to the log.
// The reporter's core: when it started, and the single worker that writes custom log lines in order.
package crashcore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashCore {
    public final long startTime = System.currentTimeMillis();
    public final Workers workers = new Workers();

    public static class Workers {
        public final ExecutorService common = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "crash-reporter-log");
            thread.setDaemon(true);
            return thread;
        });
    }
}
