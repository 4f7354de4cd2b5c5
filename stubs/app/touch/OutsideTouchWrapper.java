package app.touch;

import android.view.MotionEvent;
import android.view.View;

import app.spinner.OutsideTouchListener;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the power spinner library's wrapper that turns a (View, MotionEvent) block into an
 * OutsideTouchListener.
 */
public final class OutsideTouchWrapper implements OutsideTouchListener {
    public final Object block;

    public OutsideTouchWrapper(Object block) {
        this.block = block;
    }

    @Override
    public void onSpinnerOutsideTouch(View view, MotionEvent event) {
        ((Function2) block).invoke(view, event);
    }
}
