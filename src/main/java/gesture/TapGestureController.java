/*
 * Detects single-pointer taps through a GestureDetector whose GestureListener receives this
 * controller. Each touch event goes to the detector, and when active2 is set the touch position is
 * stored in pointers[0].
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.core.CameraViewHolder;
import app.recorder.components.GestureListener;

import com.otaliastudios.cameraview.CameraView;

public final class TapGestureController extends GestureController {

  public boolean active2;
  public final GestureDetector detector;

  public TapGestureController(CameraViewHolder mainContentView) {
    super(1);
    detector = new GestureDetector(((CameraView) mainContentView.cameraView).getContext(), new GestureListener(this, 2));
    // Long press is enabled, so holding a finger down can trigger a long-press callback.
    detector.setIsLongpressEnabled(true);
  }

  @Override
  public final float computeRawValue(float start, float minValue, float maxValue) {
    // A tap has no continuous value, so clampAndSnap only ever clamps this 0 into the requested
    // range.
    return 0F;
  }

  public final boolean onTouchEvent(final MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      active2 = false;
    }
    detector.onTouchEvent(event);
    if (active2) {
      pointers[0].x = event.getX();
      pointers[0].y = event.getY();
      return true;
    }
    return false;
  }
}
