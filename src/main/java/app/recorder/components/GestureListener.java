/*
 * One gesture listener class serving three targets chosen by kind: 0 for a ScreenRecorderService,
 * 1 for a TouchImageView and 2 for a TapGestureController. Each handler casts target to the type
 * for its kind. Kind 1 forwards taps and long presses to the view, restarts fling animations and
 * drives double-tap zoom. Kind 2 records TAP or LONG_TAP on the controller. Kind 0 only reacts to
 * a confirmed single tap by calling onSetupUi. Any gesture a kind does not handle falls back to
 * SimpleOnGestureListener's default.
 */
package app.recorder.components;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.runtime.RuntimeChecks;
import app.touch.FlingRunnable;
import app.touch.ScrollerHolder;
import app.touch.ZoomAnimation;
import app.touch.ZoomState;
import com.ortiz.touchview.TouchImageView;
import gesture.GestureType;
import gesture.TapGestureController;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Fixed at construction. A target of the wrong type for its kind fails with ClassCastException
     * at the first gesture that kind handles.
     */
    public final int kind;
    public final Object target;

    public GestureListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        switch (this.kind) {
            case 0:
                RuntimeChecks.checkParameterNotNull(event, "e");
                ((ScreenRecorderService) this.target).onSetupUi();
                return super.onSingleTapConfirmed(event);

            case 1:
                TouchImageView view = (TouchImageView) this.target;
                GestureDetector.OnDoubleTapListener listener = view.L;
                // The view's L listener takes precedence; without one, the tap becomes a normal
                // click on the view.
                return listener != null ? listener.onSingleTapConfirmed(event) : view.performClick();

            default:
                return super.onSingleTapConfirmed(event);
        }
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent event) {
        switch (this.kind) {
            case 1:
                GestureDetector.OnDoubleTapListener listener = ((TouchImageView) this.target).L;
                return listener != null ? listener.onDoubleTapEvent(event) : false;

            default:
                return super.onDoubleTapEvent(event);
        }
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                ((TouchImageView) target).performLongClick();
                return;

            case 2:
                TapGestureController controller = (TapGestureController) target;
                controller.active2 = true;
                controller.type = GestureType.LONG_TAP;
                return;

            default:
                super.onLongPress(event);
                return;
        }
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float dX, float dY) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                TouchImageView view = (TouchImageView) target;
                // A running fling is stopped first: TouchImageView.e is called with ZoomState.NONE
                // and its scroller is forced to finish, so only the new fling drives the view.
                // Velocities are truncated to int, e.g. 1520.7 becomes 1520.
                FlingRunnable fling = view.v;
                if (fling != null && fling.scrollerHolder != null) {
                    TouchImageView.e(fling.imageView, ZoomState.NONE);
                    ScrollerHolder holder = fling.scrollerHolder;
                    RuntimeChecks.checkNotNull(holder);
                    holder.scroller.forceFinished(true);
                }
                FlingRunnable newFling = new FlingRunnable(view, (int) dX, (int) dY);
                view.postOnAnimation(newFling);
                view.v = newFling;
                return super.onFling(e1, e2, dX, dY);

            default:
                return super.onFling(e1, e2, dX, dY);
        }
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        switch (this.kind) {
            case 1:
                TouchImageView view = (TouchImageView) this.target;
                // A null event returns false before the listener or zoom state is touched.
                if (e == null) {
                    return false;
                }
                boolean onDoubleTap = false;
                // Nothing happens unless view.g is true. The listener's result is returned unless
                // a zoom animation is posted, which forces true.
                if (view.g) {
                    GestureDetector.OnDoubleTapListener listener = view.L;
                    if (listener != null) {
                        onDoubleTap = listener.onDoubleTap(e);
                    }
                    if (view.l == ZoomState.NONE) {
                        float doubleTapScale = view.getDoubleTapScale();
                        float scale = view.q;
                        // A double-tap scale of 0 falls back to view.q. The target toggles: with n
                        // = 1, q = 3 and a double-tap scale of 0, a current zoom of 1 animates to
                        // 3, while any other zoom, such as 2, animates back to 1, centered on the
                        // tap point.
                        if (doubleTapScale != 0.0f) {
                            scale = view.getDoubleTapScale();
                        }
                        float targetZoom = view.n;
                        final float currentZoom = view.getCurrentZoom();
                        if (currentZoom == targetZoom) {
                            targetZoom = scale;
                        }
                        final ZoomAnimation zoomAnimation = new ZoomAnimation(view, targetZoom, e.getX(), e.getY(), false);
                        view.postOnAnimation(zoomAnimation);
                        onDoubleTap = true;
                    }
                }
                return onDoubleTap;

            default:
                return super.onDoubleTap(e);
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        switch (this.kind) {
            // The tap-up is consumed by returning true, and active2 is set alongside the gesture
            // type, just as onLongPress does for LONG_TAP.
            case 2:
                TapGestureController controller = (TapGestureController) this.target;
                controller.active2 = true;
                controller.type = GestureType.TAP;
                return true;

            default:
                return super.onSingleTapUp(event);
        }
    }
}
