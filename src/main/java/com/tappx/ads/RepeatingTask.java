/*
 * Runs tick() repeatedly on a Handler's thread, rescheduling itself after each tick with the
 * latest interval until stopped.
 */
package com.tappx.ads;

import android.os.Handler;

import androidx.annotation.NonNull;

public abstract class RepeatingTask implements Runnable {
    @NonNull
    protected final Handler handler;
    private volatile long intervalMillis;
    private volatile boolean running;

    public abstract void tick();

    public RepeatingTask(@NonNull Handler handler) {
        this.handler = handler;
    }

    public void start(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        // A second start only changes the interval for the next reschedule; it posts no duplicate
        // run.
        if (!this.running) {
            this.running = true;
            this.handler.post(this);
        }
    }

    public void stop() {
        this.running = false;
        this.handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        if (this.running) {
            tick();
            // Rechecked after tick so that a stop() called inside tick prevents rescheduling.
            if (this.running) {
                this.handler.postDelayed(this, this.intervalMillis);
            }
        }
    }
}
