package androidx.compose.material.ripple;

import com.dalnetix.pie.recorder.services.ScreenshotService;

import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.os.Build;

/**
 * Stand-in for the shrunk dispatch runnable whose kinds DispatchRunnable.kt lists: that file also runs the ad and
 * analytics SDKs' own tasks, which are not served, so it stays out of the build. Only the kind the project posts
 * here is carried: 7, ScreenshotService's delayed capture, as DispatchRunnable's kind 7 runs it.
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 7) {
            throw new AssertionError(kind);
        }
        ScreenshotService service = (ScreenshotService) target;
        try {
            service.handleFrame(service.captureFrame());
        } catch (Exception e) {
            com.bumptech.glide.AppUtils.logException(e);
        } finally {
            MediaProjection mediaProjection = service.mediaProjection;
            if (mediaProjection != null && Build.VERSION.SDK_INT >= 34) {
                mediaProjection.stop();
            }
            VirtualDisplay virtualDisplay = service.virtualDisplay;
            if (virtualDisplay != null) {
                virtualDisplay.release();
            }
        }
    }
}
