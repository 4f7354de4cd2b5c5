/*
 * Holds a deadline on the elapsed-realtime clock, plus a ticker Runnable built with this owner and
 * a main-thread Handler. start clamps the requested duration to a configured maximum, sets
 * endTime, and runs the ticker once on the calling thread. Static accessors expose endTime,
 * handler, ticker, remaining and listener, and allow remaining to be set from outside.
 */
package com.tappx.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class CountdownOwner {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new CountdownTicker(this);

    private TickListener listener;
    private long endTime;
    /**
     * Stays -1 until it is set through setRemaining.
     */
    private int remaining = -1;

    public static long getEndTime(CountdownOwner owner) {
        return owner.endTime;
    }

    public static Runnable getTicker(CountdownOwner owner) {
        return owner.ticker;
    }

    public static Handler getHandler(CountdownOwner owner) {
        return owner.handler;
    }

    public static int getRemaining(CountdownOwner owner) {
        return owner.remaining;
    }

    public static TickListener getListener(CountdownOwner owner) {
        return owner.listener;
    }

    public static int setRemaining(CountdownOwner owner, int remaining) {
        owner.remaining = remaining;
        return remaining;
    }

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    public boolean isExpired() {
        // An owner that was never started (endTime 0) counts as expired.
        return endTime == 0 || now() > endTime;
    }

    public void start(long delayRequested) {
        // Clamp the requested duration to the configured maximum
        long finalDelay = delayRequested > Defaults.Timing.maxDuration
                ? Defaults.Timing.maxDuration
                : delayRequested;

        // Example: a 5000 ms request at elapsed time 100000 gives endTime 105000, provided the
        // maximum is not smaller.
        endTime = now() + finalDelay;
        ticker.run();
    }

    public long now() {
        // elapsedRealtime keeps counting during deep sleep and ignores wall-clock changes, so the
        // deadline cannot jump.
        return SystemClock.elapsedRealtime();
    }

    public interface TickListener {
        void onTick(int seconds);
    }
}
