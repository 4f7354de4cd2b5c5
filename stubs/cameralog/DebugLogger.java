// Stand-in name for CameraView's logger (com.otaliastudios.cameraview.CameraLogger), which it hands on to.
package cameralog;

import com.otaliastudios.cameraview.CameraLogger;

public final class DebugLogger {
    private final CameraLogger logger;

    public DebugLogger(String tag) {
        logger = CameraLogger.create(tag);
    }

    /** Logs at CameraLogger's level: 0 verbose, 1 info, 2 warning, else error. */
    public void log(int level, Object[] data) {
        switch (level) {
            case 0:
                logger.v(data);
                break;
            case 1:
                logger.i(data);
                break;
            case 2:
                logger.w(data);
                break;
            default:
                logger.e(data);
                break;
        }
    }
}
