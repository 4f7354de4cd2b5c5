/*
 * Detects two-finger scrolls through a GestureDetector whose AudioCapture listener receives this
 * controller and the camera holder. Each touch event goes to the detector. When scrolling ends up
 * set, the event is logged and reported as consumed. Unlike the pinch and tap controllers, this
 * one never updates pointers.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.core.CameraViewHolder;

import cameralog.DebugLogger;

import com.otaliastudios.cameraview.CameraView;

public final class ScrollGestureController extends GestureController {

  public float scrollFraction;
  public boolean scrolling;
  public final GestureDetector detector;

  public ScrollGestureController(CameraViewHolder cameraViewHolder) {
    super(2);
    detector = new GestureDetector(((CameraView) cameraViewHolder.cameraView).getContext(), new AudioCapture(this, cameraViewHolder));
    // Long press is disabled, so holding a finger still does not trigger a long-press callback
    // here.
    detector.setIsLongpressEnabled(false);
  }

  @Override
  public final float computeRawValue(float start, float minValue, float maxValue) {
    // Double the speed.
    return start + scrollFraction * 2F * (maxValue - minValue);
  }

  public final boolean onTouchEvent(final MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      // Cleared on every new touch so that only a scroll in the current gesture counts.
      scrolling = false;
    }
    detector.onTouchEvent(event);
    if (scrolling) {
      Object[] data = {"Notifying a gesture of type", type.name()};
      LOG.log(1, data);
      return true;
    }
    return false;
  }

  public static final DebugLogger LOG = new DebugLogger(ScrollGestureController.class.getSimpleName());
}
