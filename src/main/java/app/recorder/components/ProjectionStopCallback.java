/*
 * MediaProjection callback that clears a service's stored projection state when the projection
 * stops. Type 0 resets ScreenRecorderService and any other type resets ScreenshotService. In both
 * cases the projection, the stored result intent and its result code are cleared together, so none
 * of the three outlives the stopped projection.
 */
package app.recorder.components;

import android.media.projection.MediaProjection;

import com.dalnetix.pie.recorder.services.ScreenshotService;

public final class ProjectionStopCallback extends MediaProjection.Callback {
    public final int type;
    public final BaseRecorderService service;

    public ProjectionStopCallback(BaseRecorderService baseRecorderService, int i) {
        this.type = i;
        this.service = baseRecorderService;
    }

    @Override
    public final void onStop() {
        int i = this.type;
        BaseRecorderService baseRecorderService = this.service;
        switch (i) {
            case 0:
                ScreenRecorderService screenRecorderService = (ScreenRecorderService) baseRecorderService;
                screenRecorderService.mediaProjection = null;
                screenRecorderService.mediaProjectionIntent = null;
                screenRecorderService.mediaProjectionCode = 0;
                break;
            default:
                // Same reset as case 0, applied to the screenshot service's differently named
                // fields.
                ScreenshotService screenshotService = (ScreenshotService) baseRecorderService;
                screenshotService.mediaProjection = null;
                screenshotService.resultData = null;
                screenshotService.resultCode = 0;
                break;
        }
    }
}
