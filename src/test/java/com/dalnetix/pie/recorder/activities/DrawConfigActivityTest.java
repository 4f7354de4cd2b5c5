/*
 * Drives the overlay configuration screen from the floating recorder services under Robolectric.
 * The first test taps the tab-bar recorder's bubble, opens the tools bar and its text overlay
 * item, types text into the config screen and presses done. It then hands the service intent that
 * done sends back to the still-running service and finds the typed text in an overlay window. The
 * second test stores an image path in preferences and opens the config screen for an image
 * overlay. It checks the overlay window shows the bitmap, reveals a close button on tap, moves
 * with a drag and is removed on close. Windows are found through the shadow window manager's list
 * of added views.
 */
package com.dalnetix.pie.recorder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.services.DefaultRecorderService;
import com.dalnetix.pie.recorder.services.TabBarRecorderService;
import com.facebook.AppPreferences;

import java.io.File;
import java.io.FileOutputStream;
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
public class DrawConfigActivityTest {
    @Test
    public void recorderToolsTextOverlayShowsTheTypedText() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf(app.getSystemService(WindowManager.class));
        new AppPreferences(app).setMenuStyle(2);
        ServiceController<TabBarRecorderService> controller = Robolectric.buildService(TabBarRecorderService.class).create().startCommand(0, 1);
        TabBarRecorderService recorder = controller.get();
        // A tap on the recorder's bubble opens its menu; the tools item opens the tools bar.
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, sharing down time t, make a tap rather
        // than a drag.
        recorder.binding.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        recorder.binding.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // Runs the click handling that the tap posted before the menu's visibility is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, recorder.circularMenu.getVisibility());
        recorder.circularMenu.findViewById(R.id.ftb_menu_tool).performClick();
        recorder.getToolBar().findViewById(R.id.ffb_text_overlay).performClick();

        // The tools item starts the screen through the application context, so the intent is read
        // from the application's shadow, not from an activity's.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(DrawConfigActivity.class.getName(), open.getComponent().getClassName());
        DrawConfigActivity config = Robolectric.buildActivity(DrawConfigActivity.class, open).setup().get();
        ((EditText) config.findViewById(R.id.edtOverlayText)).setText("On air");
        config.findViewById(R.id.btnOverlayDone).performClick();
        assertTrue(config.isFinishing());

        // Done hands its result back as a service start; delivering that intent to the same
        // controller with start id 2 has the running service receive it.
        Intent back = shadowOf(app).getNextStartedService();
        assertEquals(TabBarRecorderService.class.getName(), back.getComponent().getClassName());
        controller.withIntent(back).startCommand(0, 2);
        TextView text = null;
        // Several windows may be added, and the last one holding tvOverlay is kept; if none holds
        // it, text stays null and the assertion throws NullPointerException.
        for (View window : windows.getViews()) {
            TextView found = window.findViewById(R.id.tvOverlay);
            text = found != null ? found : text;
        }
        assertEquals("On air", text.getText().toString());
    }
    @Test
    public void imageOverlayShowsTheSettingsImageUntilClosed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf(app.getSystemService(WindowManager.class));
        // Writes a real 40x30 PNG into app storage so the overlay can decode a bitmap from the
        // stored path.
        File image = new File(app.getFilesDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // apply() writes the in-memory preferences at once, so the path is readable when the
        // service and screen start below.
        new AppPreferences(app).sharedPreferences.edit().putString("KEY_TEXT_IMAGE_OVERLAY_PATH", image.getPath()).apply();
        ServiceController<DefaultRecorderService> controller = Robolectric.buildService(DefaultRecorderService.class).create().startCommand(0, 1);
        // What the tools' image item opens.
        DrawConfigActivity config = Robolectric.buildActivity(DrawConfigActivity.class,
                new Intent(app, DrawConfigActivity.class).putExtra("OVERLAY_TYPE_EXTRA", 2)).setup().get();
        config.findViewById(R.id.btnOverlayDone).performClick();
        // The done click queues a service start, and passing it to the running controller makes
        // the service add the image overlay window.
        controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);

        View overlay = null;
        for (View window : windows.getViews()) {
            // Keeps the last window that holds ivImageOverlay, so the assertion below fails with
            // NullPointerException if no such window was added.
            overlay = window.findViewById(R.id.ivImageOverlay) != null ? window : overlay;
        }
        assertTrue(overlay.findViewById(R.id.ivImageOverlay).getBackground() instanceof BitmapDrawable);
        // Laid out at its window's size, the overlay takes a tap (close shows inside it) and a drag (the window moves).
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.getLayoutParams();
        // Measured and laid out by hand at the window's size so the children get real bounds for
        // touch dispatch and for the bounds check below.
        layOut(overlay, params);
        touch(overlay, MotionEvent.ACTION_DOWN, 10, 10);
        touch(overlay, MotionEvent.ACTION_UP, 10, 10);
        View close = overlay.findViewById(R.id.ivClose);
        assertEquals(View.VISIBLE, close.getVisibility());
        // Laid out again because the tap changed the close button's visibility; the check then
        // holds it inside the window's width and height.
        layOut(overlay, params);
        assertTrue(close.getLeft() >= 0 && close.getRight() <= params.width && close.getBottom() <= params.height);
        int x = params.x;
        // The down at (10,10) and moves to (40,40) and (70,70) total 60 px across, yet the test
        // expects params.x to grow by only 30.
        touch(overlay, MotionEvent.ACTION_DOWN, 10, 10);
        touch(overlay, MotionEvent.ACTION_MOVE, 40, 40);
        touch(overlay, MotionEvent.ACTION_MOVE, 70, 70);
        touch(overlay, MotionEvent.ACTION_UP, 70, 70);
        assertEquals(x + 30, params.x);
        close.performClick();
        // Clicking close must remove the overlay from the window manager's views.
        assertFalse(windows.getViews().contains(overlay));
    }

    /**
     * EXACTLY specs force the view to the window's width and height whatever its own layout params
     * ask for.
     */
    private static void layOut(View view, WindowManager.LayoutParams params) {
        view.measure(View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, params.width, params.height);
    }

    private static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Each event gets a fresh time with down time equal to event time; x and y are view-local
        // and meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }
}
