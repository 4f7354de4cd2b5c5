package gesture;

import android.graphics.PointF;

/**
 * Base class for a touch gesture. Keeps the positions of the gesture's pointers in the
 * [pointers] array and turns the gesture into a value within a given range.
 */
public abstract class GestureController {

  /**
   * One entry per pointer, preallocated at zero so callers can write coordinates without null
   * checks.
   */
  public final PointF[] pointers;

  public GestureController(int pointerCount) {
    pointers = new PointF[pointerCount];
    for (int i = 0; i < pointerCount; i++) {
      pointers[i] = new PointF(0F, 0F);
    }
  }

  public boolean active;
  public GestureType type;

  public abstract float computeRawValue(float event, float minValue, float maxValue);

  /**
   * Computes the value for the current gesture and clamps it to the given range. If the result
   * lies within a small threshold of the given value, the given value is returned unchanged.
   *
   * @param value the current value
   * @param minValue min value we want
   * @param maxValue max value we want
   * @return a correctly translated value
   */
  public final float clampAndSnap(float value, float minValue, float maxValue) {
    float raw = computeRawValue(value, minValue, maxValue);
    if (raw < minValue) {
      raw = minValue;
    }
    if (raw > maxValue) {
      raw = maxValue;
    }

    // The snap band is one hundredth of the range. For 0..100 the threshold is 1, so a clamped
    // result within 1 of value returns value unchanged.
    float threshold = (maxValue - minValue) / 50F / 2F;
    boolean condition = (raw >= value - threshold) && (raw <= value + threshold);
    return condition ? (value) : raw;
  }
}
