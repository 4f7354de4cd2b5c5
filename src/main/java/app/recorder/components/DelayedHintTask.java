/*
 * Toggles a group of three image views on a recorder overlay: it either shows them for five
 * seconds or hides them at once. Type 0 works on ScreenRecorderService and any other type works on
 * CameraService. The two branches differ only in the service cast and in the hide task they
 * schedule. The first view's visibility stands for the whole group. When the first view is null,
 * the group always counts as visible and is hidden.
 */
package app.recorder.components;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.dalnetix.pie.recorder.services.CameraService;

public final class DelayedHintTask implements Function0 {
    public final int type;
    public final BaseRecorderService service;
    public final ImageView firstView;
    public final ImageView secondView;
    public final ImageView thirdView;

    public DelayedHintTask(ImageView imageView, BaseRecorderService baseRecorderService, ImageView imageView2, ImageView imageView3, int i) {
        this.type = i;
        this.firstView = imageView;
        this.service = baseRecorderService;
        this.secondView = imageView2;
        this.thirdView = imageView3;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        ImageView imageView = this.thirdView;
        ImageView imageView2 = this.secondView;
        ImageView imageView3 = this.firstView;
        Unit unit = Unit.INSTANCE;
        BaseRecorderService baseRecorderService = this.service;
        switch (i) {
            case 0:
                ScreenRecorderService screenRecorderService = (ScreenRecorderService) baseRecorderService;
                // 8 is View.GONE. A null first view counts as not hidden, so control goes to the
                // setViewsVisible(false, ...) branch.
                boolean hidden = imageView3 != null && imageView3.getVisibility() == 8;
                if (hidden) {
                    screenRecorderService.setViewsVisible(true, imageView3, imageView2, imageView);
                    // The hide task runs on the main looper after 5000 ms. It checks visibility
                    // again first, so views the user has already hidden are left alone.
                    new Handler(Looper.getMainLooper()).postDelayed(new HideViewTask(imageView3, screenRecorderService, imageView2, imageView, 1), 5000L);
                } else {
                    screenRecorderService.setViewsVisible(false, imageView3, imageView2, imageView);
                }
                break;
            default:
                CameraService cameraService = (CameraService) baseRecorderService;
                boolean hidden2 = imageView3 != null && imageView3.getVisibility() == 8;
                if (hidden2) {
                    cameraService.setViewsVisible(true, imageView3, imageView2, imageView);
                    // Same scheduling as case 0, using the camera version of the hide task.
                    new Handler(Looper.getMainLooper()).postDelayed(new HideCameraViewTask(imageView3, cameraService, imageView2, imageView, 1), 5000L);
                } else {
                    cameraService.setViewsVisible(false, imageView3, imageView2, imageView);
                }
                break;
        }
        return unit;
    }
}
