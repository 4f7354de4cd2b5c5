/*
 * Detects two-finger pinches through a ScaleGestureDetector whose ScaleListener receives this
 * controller. Each touch event goes to the detector. While scaling is set, the pointer positions
 * are copied into pointers, and the result tells the caller whether the event was used.
 */
package gesture;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.core.CameraViewHolder;

import camera.ScaleListener;

import com.otaliastudios.cameraview.CameraView;

public final class PinchGestureController extends GestureController {

  public float scale = 0;
  public boolean scaling;
  public final ScaleGestureDetector detector;
  {
    type = GestureType.PINCH;
  }

  public PinchGestureController(CameraViewHolder cameraViewHolder) {
    super(2);
    detector = new ScaleGestureDetector(((CameraView) cameraViewHolder.cameraView).getContext(), new ScaleListener(this, 1));

    // Quick scale is off, so a double tap followed by a drag does not start a pinch.
    detector.setQuickScaleEnabled(false);
  }

  @Override
  public final float computeRawValue(float event, float minValue, float maxValue) {
    return android.support.v4.media.d.a(maxValue, minValue, scale, event);
  }

  public final boolean onTouchEvent(final MotionEvent event) {
    // Each new touch clears the flag, so a pinch from an earlier gesture does not carry over.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      scaling = false;
    }
    detector.onTouchEvent(event);
    if (scaling) {
      pointers[0].x = event.getX(0);
      pointers[0].y = event.getY(0);
      // The second pointer is copied only when present; otherwise pointers[1] keeps its last
      // coordinates.
      if (event.getPointerCount() > 1) {
        pointers[1].x = event.getX(1);
        pointers[1].y = event.getY(1);
      }
    }
    return scaling;
  }
}
