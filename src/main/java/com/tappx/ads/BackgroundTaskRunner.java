/*
 * Starts a fresh BackgroundTask on AsyncTask's shared thread pool each time start() is called, so
 * repeated calls may run side by side.
 */
package com.tappx.ads;

import android.content.Context;
import android.os.AsyncTask;

public class BackgroundTaskRunner {

    private final Context appContext;

    public BackgroundTaskRunner(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public void start() {
        new BackgroundTask(appContext).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
