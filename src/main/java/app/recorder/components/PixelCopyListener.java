/*
 * Receives the result of an asynchronous PixelCopy request and passes the filled bitmap to
 * ScreenRecorderService.saveScreenshot.
 */
package app.recorder.components;

import android.graphics.Bitmap;
import android.view.PixelCopy;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final ScreenRecorderService owner;
    public final Bitmap bitmap;

    public PixelCopyListener(ScreenRecorderService screenRecorderService, Bitmap bitmap) {
        this.owner = screenRecorderService;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        // 0 is PixelCopy.SUCCESS. For any error code the bitmap is not saved and nothing is
        // reported.
        if (i == 0) {
            this.owner.saveScreenshot(this.bitmap);
        }
    }
}
