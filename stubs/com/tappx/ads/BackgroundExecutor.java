// Stand-in for the Tappx ad SDK's BackgroundExecutor (not in the tree), written from its callers.
package com.tappx.ads;

import android.os.AsyncTask;

/** Runs SDK work off the main thread. */
public final class BackgroundExecutor {
    private BackgroundExecutor() {
    }

    public static void execute(Runnable task) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
    }
}
