// Stand-in for the Tappx ad SDK's PlayerConfig (not in the tree), written from its callers.
package com.tappx.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Limits of loading a video: the largest file, the load timeout and the retries; also the timer
 * that tells its listener once a scheduled delay has passed after start.
 */
public class PlayerConfig {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TimerListener listener;
    private final Runnable fire = () -> {
        if (listener != null) listener.onTimeout();
    };
    private long delay;
    public final int bufferSize;
    public final int timeout;
    public final int retryCount;

    public PlayerConfig(int bufferSize, int timeout, int retryCount) {
        this.bufferSize = bufferSize;
        this.timeout = timeout;
        this.retryCount = retryCount;
    }

    public void setListener(TimerListener listener) {
        this.listener = listener;
    }

    public void schedule(long delay) {
        this.delay = delay;
    }

    public void start() {
        handler.removeCallbacks(fire);
        handler.postDelayed(fire, delay);
    }

    public void cancel() {
        handler.removeCallbacks(fire);
    }
}
