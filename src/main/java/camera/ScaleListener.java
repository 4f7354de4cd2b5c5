package camera;

import android.view.ScaleGestureDetector;

import gesture.PinchGestureController;

/**
 * Scale listener of the pinch controller (kind 1): a pinch marks the controller as scaling and keeps
 * twice the change of the scale factor as its scale.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final PinchGestureController target;
    public final int kind;

    public ScaleListener(PinchGestureController target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        target.scaling = true;
        target.scale = (detector.getScaleFactor() - 1F) * 2F;
        return true;
    }
}
