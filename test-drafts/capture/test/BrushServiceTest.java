package com.dalnetix.pie.recorder.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.WindowManager;

import app.databinding.ChronometerBaseBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class BrushServiceTest {
    @Test
    public void bubbleShowsInForegroundAndGoesWithTheService() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf(app.getSystemService(WindowManager.class));
        ServiceController<BrushService> controller = Robolectric.buildService(BrushService.class).create().startCommand(0, 1);
        BrushService service = controller.get();
        View bubble = ((ChronometerBaseBinding) service.binding.getValue()).getRoot();
        assertTrue(windows.getViews().contains(bubble));
        assertEquals(442, shadowOf(service).getLastForegroundNotificationId());

        controller.destroy();
        assertTrue(windows.getViews().isEmpty());
    }
}
