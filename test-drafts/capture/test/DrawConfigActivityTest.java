package com.dalnetix.pie.recorder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.services.DefaultRecorderService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawConfigActivityTest {
    @Test
    public void textOverlayIsKeptAndHandedToTheRecorder() {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, DrawConfigActivity.class).putExtra("OVERLAY_TYPE_EXTRA", 1);
        DrawConfigActivity activity = Robolectric.buildActivity(DrawConfigActivity.class, open).setup().get();
        ((EditText) activity.findViewById(R.id.edtOverlayText)).setText("On air");
        activity.findViewById(R.id.btnOverlayDone).performClick();

        assertEquals("On air", app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                .getString("KEY_TEXT_CONTENT_OVERLAY", null));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DefaultRecorderService.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("OVERLAY_TYPE_EXTRA", 0));
        assertTrue(activity.isFinishing());
    }
}
