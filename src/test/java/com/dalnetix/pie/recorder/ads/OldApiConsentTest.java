package com.dalnetix.pie.recorder.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalnetix.pie.recorder.activities.RequestPermissionsBelow23Activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.IntentPayload;
import app.core.IntentResult;

/** The old-API consent screen: the user's consent reaches the subscriber as the event its mode asks for. */
@RunWith(RobolectricTestRunner.class)
public class OldApiConsentTest {
    public static class Subscriber {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onResult(IntentResult event) {
            events.add(event);
        }

        @Subscribe
        public void onPayload(IntentPayload event) {
            events.add(event);
        }
    }

    private final Subscriber subscriber = new Subscriber();

    @After
    public void unregister() {
        EventBus.getDefault().unregister(subscriber);
    }

    private Object consent(boolean screenshot) {
        EventBus.getDefault().register(subscriber);
        Intent start = new Intent().putExtra("permission_code", 1003).putExtra("capture_screenshot", screenshot);
        ActivityController<RequestPermissionsBelow23Activity> controller =
                Robolectric.buildActivity(RequestPermissionsBelow23Activity.class, start).setup();
        ShadowActivity shadow = shadowOf(controller.get());
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertNotNull("the consent screen is asked for", asked);
        assertEquals(1003, asked.requestCode);
        Intent data = new Intent().putExtra("projection", "granted");
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, data);
        assertTrue(controller.get().isFinishing());
        assertEquals(1, subscriber.events.size());
        return subscriber.events.get(0);
    }

    @Test
    public void recordingConsentReachesTheSubscriber() {
        Object event = consent(false);
        assertTrue(event instanceof IntentResult);
        assertEquals(Activity.RESULT_OK, ((IntentResult) event).set);
        assertEquals("granted", ((IntentResult) event).get.getStringExtra("projection"));
    }

    @Test
    public void screenshotConsentPostsThePayload() {
        Object event = consent(true);
        assertTrue(event instanceof IntentPayload);
        assertEquals("granted", ((IntentPayload) event).get.getStringExtra("projection"));
    }
}
