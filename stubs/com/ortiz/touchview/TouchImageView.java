package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.touch.FlingRunnable;
import app.touch.ZoomAnimation;
import app.touch.ZoomState;

/**
 * Stand-in for the touch image view library (not served): an image view that a double tap zooms
 * (animated, through its scale) between n and q and back; L is the optional double-tap listener the
 * gesture code reads, v the running fling, g whether zoom is on, l the state.
 */
public class TouchImageView extends AppCompatImageView {
    public GestureDetector.OnDoubleTapListener L;
    public final GestureDetector detector;
    public FlingRunnable v;
    public boolean g = true;
    public ZoomState l = ZoomState.NONE;
    public float q = 3f;
    public float n = 1f;
    private float doubleTapScale;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (L != null && L.onDoubleTap(e)) {
                    return true;
                }
                if (!g || l != ZoomState.NONE) {
                    return false;
                }
                float target = getCurrentZoom() == n ? (doubleTapScale != 0f ? doubleTapScale : q) : n;
                postOnAnimation(new ZoomAnimation(TouchImageView.this, target, e.getX(), e.getY(), false));
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return L != null ? L.onSingleTapConfirmed(e) : performClick();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public static void e(TouchImageView view, ZoomState state) {
        view.l = state;
    }

    public float getDoubleTapScale() {
        return doubleTapScale;
    }

    public void setDoubleTapScale(float scale) {
        doubleTapScale = scale;
    }

    public float getCurrentZoom() {
        return getScaleX();
    }

    public void setZoom(float zoom) {
        setScaleX(zoom);
        setScaleY(zoom);
    }
}
