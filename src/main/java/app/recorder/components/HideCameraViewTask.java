/*
 * Delayed task that hides CameraService's three overlay views if the first one is still visible,
 * and otherwise leaves them as they are. Both type branches make the same check. Type 0 accepts a
 * null first view and then does nothing. Other types call getVisibility on the first view
 * directly, so callers that pass those types must supply a non-null first view.
 */
package app.recorder.components;

import android.widget.ImageView;

import com.dalnetix.pie.recorder.services.CameraService;

public final class HideCameraViewTask implements Runnable {
    public final int type;
    public final ImageView firstView;
    public final CameraService service;
    public final ImageView secondView;
    public final ImageView thirdView;

    public HideCameraViewTask(ImageView imageView, CameraService cameraService, ImageView imageView2, ImageView imageView3, int i) {
        this.type = i;
        this.firstView = imageView;
        this.service = cameraService;
        this.secondView = imageView2;
        this.thirdView = imageView3;
    }

    @Override
    public final void run() {
        boolean z;
        int i = this.type;
        CameraService cameraService = this.service;
        ImageView imageView = this.thirdView;
        ImageView imageView2 = this.secondView;
        ImageView imageView3 = this.firstView;
        switch (i) {
            case 0:
                if (imageView3 != null) {
                    // 0 is View.VISIBLE. Views that are INVISIBLE or GONE already count as hidden,
                    // so setViewsVisible is not called again.
                    z = imageView3.getVisibility() == 0;
                } else {
                    z = false;
                }
                if (z) {
                    cameraService.setViewsVisible(false, imageView3, imageView2, imageView);
                    break;
                }
                break;
            default:
                if (imageView3.getVisibility() == 0) {
                    cameraService.setViewsVisible(false, imageView3, imageView2, imageView);
                    break;
                }
                break;
        }
    }
}
