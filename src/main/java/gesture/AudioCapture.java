package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.core.CameraViewHolder;

/**
 * Scroll listener of the scroll controller: the first move of a touch fixes the direction (the larger
 * distance), and each scroll gives the distance as a fraction of the camera view's size.
 */
public final class AudioCapture extends GestureDetector.SimpleOnGestureListener {
    public final ScrollGestureController controller;
    public final CameraViewHolder holder;

    public AudioCapture(ScrollGestureController controller, CameraViewHolder holder) {
        this.controller = controller;
        this.holder = holder;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        boolean horizontal;
        if (e1.getX() != controller.pointers[0].x || e1.getY() != controller.pointers[0].y) {
            horizontal = Math.abs(distanceX) >= Math.abs(distanceY);
            controller.type = horizontal ? GestureType.SCROLL_HORIZONTAL : GestureType.SCROLL_VERTICAL;
            controller.pointers[0].set(e1.getX(), e1.getY());
        } else {
            horizontal = controller.type == GestureType.SCROLL_HORIZONTAL;
        }
        controller.pointers[1].set(e2.getX(), e2.getY());
        View view = (View) holder.cameraView;
        controller.scrollFraction = horizontal ? -distanceX / view.getWidth() : distanceY / view.getHeight();
        controller.scrolling = true;
        return true;
    }
}
