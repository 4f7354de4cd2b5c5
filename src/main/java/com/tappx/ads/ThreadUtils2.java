/*
 * Helpers that move work between the main thread, through one shared main-looper Handler, and
 * AsyncTask's thread pool.
 */
package com.tappx.ads;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public class ThreadUtils2 {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static <P> void executeInBackground(Runnable runnable) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(runnable);
    }

    public static void postToMainThread(Runnable command) {
        mainHandler.post(command);
    }

    public static void runOnMainThread(Runnable command) {
        // On the main thread the command runs synchronously; from any other thread it runs later,
        // once the posted message is handled.
        if (isMainThread()) {
            command.run();
        } else {
            postToMainThread(command);
        }
    }

    public static <P> void executeTask(@NonNull AsyncTask<P, ?, ?> asyncTask, @Nullable P... params) {
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        // From the main thread the task starts at once; otherwise the start itself is deferred
        // until the main looper runs it.
        if (isMainThread()) {
            asyncTask.executeOnExecutor(executor, params);
        } else {
            // AsyncTask must be started from the main thread
            mainHandler.post(() -> asyncTask.executeOnExecutor(executor, params));
        }
    }
}
