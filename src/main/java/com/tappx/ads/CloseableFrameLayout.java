/*
 * FrameLayout that hands all close-button and countdown settings to a CloseButtonController bound
 * to itself. It reports each touch to DetectTouchUtils before dispatching it normally.
 */
package com.tappx.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class CloseableFrameLayout extends FrameLayout {

    private final CloseButtonController closeController;

    public CloseableFrameLayout(@NonNull Context context) {
        super(context);
        // The controller is created in the constructor with this layout, so the setters below can
        // be used as soon as the view exists.
        closeController = new CloseButtonController(context, this);
    }

    public void setCloseTouchListener(@Nullable View.OnTouchListener listener) {
        closeController.setTouchListener(listener);
    }

    public void setCloseEnabled(boolean enabled) {
        closeController.setCloseEnabled(enabled);
    }

    public void setCountdownVisible(boolean visible) {
        closeController.setCountdownVisible(visible);
    }

    /**
     * Progress and seconds are forwarded unchanged; no range check happens in this class.
     */
    public void setCountdownProgress(float progress, int seconds) {
        closeController.setCountdownProgress(progress, seconds);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch is reported first, and the normal FrameLayout result is returned.
        DetectTouchUtils.viewOnTouch("com.tappx",this,ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0,0);
            return;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
