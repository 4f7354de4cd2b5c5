/*
 * Follows the face-cam overlay from the home screen's camera button, through the camera permission
 * request, to the CameraService window and back. Robolectric only records the activities and
 * services that are started. Each step therefore builds the next component from the recorded
 * intent: the permission screen from the asking intent, then the service from the intent the grant
 * starts. The shadow WindowManager's list shows when the camera window is attached and removed,
 * and idling the main looper for set spans of time drives the hint timeout.
 */
package com.dalnetix.pie.recorder.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.WindowManager;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.HomeActivity;
import com.dalnetix.pie.recorder.activities.RequestPermissionsActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class CameraServiceTest {
    @Test
    public void homeCameraButtonAsksThenShowsAndHidesTheFaceCam() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf(app.getSystemService(WindowManager.class));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // One second of idle time first, so the home button accepts the click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        home.findViewById(R.id.ivCamera).performClick();

        // No camera permission yet: the permission screen asks for it, and the grant starts the service.
        Intent ask = shadowOf(app).getNextStartedActivity();
        // The request code travels under permission_code; the same code is passed back to
        // onRequestPermissionsResult below.
        assertEquals(1004, ask.getIntExtra("permission_code", 0));
        RequestPermissionsActivity permissions = Robolectric.buildActivity(RequestPermissionsActivity.class, ask).setup().get();
        assertEquals(Manifest.permission.CAMERA, shadowOf(permissions).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric shows no dialog and calls nothing back on its own, so the grant is set on
        // the shadow app and the result is delivered by hand with the same request code.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        permissions.onRequestPermissionsResult(1004, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(CameraService.class.getName(), start.getComponent().getClassName());

        ServiceController<CameraService> controller = Robolectric.buildService(CameraService.class, start).create().startCommand(0, 1);
        CameraService service = controller.get();
        // The camera window must be attached once startCommand has run.
        assertTrue(windows.getViews().contains(service.cameraLayout));
        // A tap on the preview shows the close, resize and move hints for 5 s.
        service.cameraView.performClick();
        // One second after the tap, ivClose is visible; after six more, past the 5 s hint time, it
        // must be GONE again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, service.ivClose.getVisibility());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(View.GONE, service.ivClose.getVisibility());

        // The camera button again stops it; the window goes with the service.
        home.findViewById(R.id.ivCamera).performClick();
        // The second click only records a stop request, so the service is destroyed by hand, and
        // its window must go with it.
        assertEquals(CameraService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        controller.destroy();
        assertFalse(windows.getViews().contains(service.cameraLayout));
    }
}
