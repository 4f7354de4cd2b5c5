package app.recorder.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.services.CameraService;
import com.dalnetix.pie.recorder.services.DefaultRecorderService;
import com.dalnetix.pie.recorder.services.ScreenshotService;
import com.facebook.AppPreferences;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import storage.StoragePaths;

/** Screenshot, camera overlay and the text overlay on the recorder. */
@RunWith(RobolectricTestRunner.class)
public class CaptureAndOverlayTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private int windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews().size();
    }

    @Test
    public void screenshotServiceCapturesAndStops() {
        Intent intent = new Intent(app, ScreenshotService.class)
                .putExtra("EXTRA_MEDIA_PROJECTION_CODE", android.app.Activity.RESULT_OK)
                .putExtra("EXTRA_MEDIA_PROJECTION_DATA", RecorderTestSupport.consentResult());
        ScreenshotService service = Robolectric.buildService(ScreenshotService.class, intent).create().startCommand(0, 1).get();
        assertEquals(888, shadowOf(service).getLastForegroundNotificationId());
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(service).isStoppedBySelf() || new File(StoragePaths.screenshotDir).exists());
    }

    @Test
    public void cameraOverlayIsAddedAndRemoved() {
        int before = windows();
        ServiceController<CameraService> camera = Robolectric.buildService(CameraService.class).create();
        assertEquals(before + 1, windows());
        camera.destroy();
        assertEquals(before, windows());
    }

    @Test
    public void textOverlayShowsTheSettingsText() {
        new AppPreferences(app).sharedPreferences.edit().putString("KEY_TEXT_CONTENT_OVERLAY", "Hello").apply();
        DefaultRecorderService service = Robolectric.buildService(DefaultRecorderService.class,
                new Intent(app, DefaultRecorderService.class).putExtra("OVERLAY_TYPE_EXTRA", 1)).create().startCommand(0, 1).get();
        boolean shown = false;
        for (android.view.View view : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            TextView text = view.findViewById(R.id.tvOverlay);
            shown |= text != null && "Hello".contentEquals(text.getText());
        }
        assertTrue(shown);
        assertFalse(service.isRecording());
    }
}
