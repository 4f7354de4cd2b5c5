package com.dalnetix.pie.recorder.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import com.dalnetix.pie.recorder.activities.RequestPermissionsBelow23Activity;
import com.dalnetix.pie.recorder.services.DefaultRecorderService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

/** The old-API consent screen: the user's consent reaches the running recorder, which takes the screenshot with it. */
@RunWith(RobolectricTestRunner.class)
public class OldApiConsentTest {
    /** The system's side of a granted screen capture (no MediaProjection shadow exists). */
    static final class GrantedProjection extends IMediaProjection.Stub {
        public void start(IMediaProjectionCallback callback) {}
        public void stop() {}
        public boolean canProjectAudio() { return false; }
        public boolean canProjectVideo() { return true; }
        public boolean canProjectSecureVideo() { return false; }
        public int applyVirtualDisplayFlags(int flags) { return flags; }
        public void registerCallback(IMediaProjectionCallback callback) {}
        public void unregisterCallback(IMediaProjectionCallback callback) {}
        public ActivityOptions.LaunchCookie getLaunchCookie() { return null; }
        public int getTaskId() { return -1; }
        public void setLaunchCookie(ActivityOptions.LaunchCookie cookie) {}
        public void setTaskId(int taskId) {}
        public boolean isValid() { return true; }
        public void notifyVirtualDisplayCreated(int displayId) {}
    }

    /** Starts the consent screen with these extras and answers the system's consent with the result given. */
    private static RequestPermissionsBelow23Activity consent(Intent start, int result) {
        ActivityController<RequestPermissionsBelow23Activity> controller =
                Robolectric.buildActivity(RequestPermissionsBelow23Activity.class, start).setup();
        ShadowActivity shadow = shadowOf(controller.get());
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertNotNull("the system consent is asked for", asked);
        assertEquals(1003, asked.requestCode);
        Bundle token = new Bundle();
        token.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, new GrantedProjection());
        shadow.receiveResult(asked.intent, result, new Intent().putExtras(token));
        return controller.get();
    }

    @Test
    public void screenshotConsentReachesTheRecorder() {
        ServiceController<DefaultRecorderService> recorder = Robolectric.buildService(DefaultRecorderService.class).create();
        RequestPermissionsBelow23Activity screen = consent(new Intent().putExtra("capture_screenshot", true), Activity.RESULT_OK);
        assertTrue(screen.isFinishing());
        assertNotNull(recorder.get().mediaProjection);
        assertNotNull("the screenshot's display is made", recorder.get().virtualDisplay);
        recorder.destroy();
    }

    @Test
    public void refusedConsentLeavesTheRecorderWithoutProjection() {
        ServiceController<DefaultRecorderService> recorder = Robolectric.buildService(DefaultRecorderService.class).create();
        RequestPermissionsBelow23Activity screen = consent(new Intent(), Activity.RESULT_CANCELED);
        assertTrue(screen.isFinishing());
        assertNull(recorder.get().mediaProjection);
        recorder.destroy();
    }
}
