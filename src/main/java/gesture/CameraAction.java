/*
 * Camera actions, each with a numeric id and the pointer count it needs.
 */
package gesture;

public enum CameraAction {
  NONE(0, 1),

  AUTO_FOCUS(1, 1),

  TAKE_PICTURE(2, 1),

  TAKE_PICTURE_SNAPSHOT(3, 1),

  ZOOM(4, 2),

  EXPOSURE_CORRECTION(5, 2),

  FILTER_CONTROL_1(6, 2),

  FILTER_CONTROL_2(7, 2);

  public final int id;

  public final int pointerCount;

  CameraAction(final int id, final int pointers) {
    this.id = id;
    pointerCount = pointers;
  }
}
