/*
 * Tests the capture consent screen for older Android versions. consent() builds the screen, checks
 * that it asked the system for consent with request code 1003, and answers with a result carrying
 * a granted projection binder under the media projection extra key. With an OK result and the
 * capture_screenshot extra, the running recorder service ends up holding a projection and a
 * virtual display. With a cancelled result it holds no projection. The screen finishes in both
 * cases.
 */
package com.dalnetix.pie.recorder.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import com.dalnetix.pie.recorder.activities.RequestPermissionsBelow23Activity;
import com.dalnetix.pie.recorder.services.DefaultRecorderService;
import com.dalnetix.pie.recorder.services.ScreenshotServiceTest;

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
    /** Starts the consent screen with these extras and answers the system's consent with the result given. */
    private static RequestPermissionsBelow23Activity consent(Intent start, int result) {
        ActivityController<RequestPermissionsBelow23Activity> controller =
                Robolectric.buildActivity(RequestPermissionsBelow23Activity.class, start).setup();
        // Reading the activity request from the shadow both checks the screen asked for consent
        // and gives the intent the answer must match.
        ShadowActivity shadow = shadowOf(controller.get());
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertNotNull("the system consent is asked for", asked);
        assertEquals(1003, asked.requestCode);
        Bundle token = new Bundle();
        token.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, new ScreenshotServiceTest.GrantedProjection());
        // Delivers the answer to the screen's onActivityResult, as the system would after the
        // user's choice.
        shadow.receiveResult(asked.intent, result, new Intent().putExtras(token));
        return controller.get();
    }

    @Test
    public void screenshotConsentReachesTheRecorder() {
        // The recorder is created before the consent so a running service is there to receive it.
        ServiceController<DefaultRecorderService> recorder = Robolectric.buildService(DefaultRecorderService.class).create();
        RequestPermissionsBelow23Activity screen = consent(new Intent().putExtra("capture_screenshot", true), Activity.RESULT_OK);
        assertTrue(screen.isFinishing());
        assertNotNull(recorder.get().mediaProjection);
        assertNotNull("the screenshot's display is made", recorder.get().virtualDisplay);
        // Destroying the service runs its teardown once the checks are done.
        recorder.destroy();
    }

    @Test
    public void refusedConsentLeavesTheRecorderWithoutProjection() {
        ServiceController<DefaultRecorderService> recorder = Robolectric.buildService(DefaultRecorderService.class).create();
        // No capture_screenshot extra here, and the answer is a cancel.
        RequestPermissionsBelow23Activity screen = consent(new Intent(), Activity.RESULT_CANCELED);
        assertTrue(screen.isFinishing());
        assertNull(recorder.get().mediaProjection);
        recorder.destroy();
    }
}
