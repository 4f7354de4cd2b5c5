package com.dalnetix.pie.recorder.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class CameraServiceTest {
    @Test
    public void faceCamWindowShowsWhileServiceRuns() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf(app.getSystemService(WindowManager.class));
        ServiceController<CameraService> controller = Robolectric.buildService(CameraService.class).create();
        CameraService service = controller.get();
        assertTrue(windows.getViews().contains(service.cameraLayout));

        controller.destroy();
        assertFalse(windows.getViews().contains(service.cameraLayout));
    }
}
