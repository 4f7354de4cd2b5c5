/*
 * Gesture kinds, each with the number of pointers it tracks.
 */
package gesture;

public enum GestureType {
  PINCH(2),
  TAP(1),
  LONG_TAP(1),
  SCROLL_HORIZONTAL(2),
  SCROLL_VERTICAL(2);

  public final int pointerCount;

  GestureType(final int pointers) {
    pointerCount = pointers;
  }
}
