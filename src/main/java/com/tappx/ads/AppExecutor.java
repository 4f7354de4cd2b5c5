package com.tappx.ads;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 The AppExecutor class is a Singleton class that provides a way to execute tasks either on the main
 thread or in the background.

 It defines two functions: runOnMainThread() and runInBackground().

 runOnMainThread() allows you to submit a Runnable task to be executed on the main thread (UI
 thread) of the application. This is commonly used when updating UI elements after performing a
 background operation.

 runInBackground() allows you to submit a Runnable task to be executed in the background using
 the AsyncTask.THREAD_POOL_EXECUTOR. This function is useful for performing long-running or I/O
 intensive operations without blocking the UI thread.
 */
public class AppExecutor {

  /**
   * Created when the class loads. The Handler is bound to the main looper, so loading from any
   * thread works.
   */
  private static AppExecutor INSTANCE = new AppExecutor();

  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public static AppExecutor getInstance() {
    return INSTANCE;
  }

  /**
   * Purpose: post to the main thread
   * @param action task to be executed
   */
  public void runOnMainThread(Runnable action) {
    // The action is always queued, even when called on the main thread, so it runs after current
    // work and not inline.
    mainHandler.post(action);
  }

  /**
   * Purpose: run on the AsyncTask thread pool
   * @param action task to be executed
   */
  public void runInBackground(Runnable action) {
    // Tasks share the AsyncTask pool with its other users, and their order is not guaranteed.
    @SuppressWarnings("deprecation")
    Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
    executor.execute(action);
  }
}
