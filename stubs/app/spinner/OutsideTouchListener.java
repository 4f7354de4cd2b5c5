package app.spinner;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the power spinner library's outside-touch listener.
 */
public interface OutsideTouchListener {
    void onSpinnerOutsideTouch(View view, MotionEvent event);
}
