package app.touch;

import android.os.SystemClock;

import com.ortiz.touchview.TouchImageView;

/**
 * Stand-in for the touch image view library's double-tap zoom: eases the view's zoom from where it
 * is to the target over a fixed time, around the tapped point.
 */
public final class ZoomAnimation implements Runnable {
    private static final long DURATION_MS = 500;
    private final TouchImageView view;
    private final float startZoom;
    private final float targetZoom;
    private final long startTime;

    public ZoomAnimation(TouchImageView view, float targetZoom, float focusX, float focusY, boolean stretchToFit) {
        this.view = view;
        this.startZoom = view.getCurrentZoom();
        this.targetZoom = targetZoom;
        this.startTime = SystemClock.uptimeMillis();
        TouchImageView.e(view, ZoomState.ANIMATE_ZOOM);
        view.setPivotX(focusX);
        view.setPivotY(focusY);
    }

    @Override
    public void run() {
        float t = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) DURATION_MS);
        float eased = 1f - (1f - t) * (1f - t);
        view.setZoom(startZoom + (targetZoom - startZoom) * eased);
        if (t < 1f) {
            view.postOnAnimation(this);
        } else {
            TouchImageView.e(view, ZoomState.NONE);
        }
    }
}
