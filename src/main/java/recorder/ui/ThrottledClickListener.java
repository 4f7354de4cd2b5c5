/*
 * Click listener that runs its action at most once per interval and drops any click that comes
 * sooner.
 */
package recorder.ui;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

import core.CoreUtils;

public final class ThrottledClickListener implements View.OnClickListener {

    public final long intervalMillis;
    /**
     * Starts at 0, so the first click passes once the time since boot reaches the interval.
     */
    public long lastClickTime;
    public final Function0 action;

    public ThrottledClickListener(long intervalMillis, Function0 action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        CoreUtils.checkParameterNotNull(view, "v");
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= this.intervalMillis) {
            this.action.invoke();
            // The time is taken after the action has run, so a slow action lengthens the blocked
            // window.
            this.lastClickTime = SystemClock.elapsedRealtime();
        }
    }
}
