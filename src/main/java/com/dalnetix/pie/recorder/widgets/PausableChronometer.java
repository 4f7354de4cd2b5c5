package com.dalnetix.pie.recorder.widgets;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * A Chronometer that can be paused: stop keeps the elapsed time in elapsedBeforePause and the next
 * start goes on from it.
 */
public class PausableChronometer extends Chronometer {
    public boolean isRunning;
    public long elapsedBeforePause;

    public PausableChronometer(Context context) {
        super(context);
    }

    public PausableChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PausableChronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows elapsedMillis as the time recorded so far.
     */
    public void setCurrentTime(long elapsedMillis) {
        elapsedBeforePause = elapsedMillis;
        setBase(SystemClock.elapsedRealtime() - elapsedMillis);
    }

    @Override
    public void start() {
        setBase(SystemClock.elapsedRealtime() - elapsedBeforePause);
        super.start();
        isRunning = true;
    }

    @Override
    public void stop() {
        super.stop();
        if (isRunning) {
            elapsedBeforePause = SystemClock.elapsedRealtime() - getBase();
        }
        isRunning = false;
    }
}
