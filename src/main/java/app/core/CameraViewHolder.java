package app.core;

/**
 * Holds the camera preview view that the gesture controllers attach their detectors to.
 */
public final class CameraViewHolder {
    public Object cameraView;
}
