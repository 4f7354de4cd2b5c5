/*
 * Drives the brush overlay end to end under Robolectric. It is started from a home-screen button
 * or from the recorder's tool bar, a tap on its floating bubble adds a Compose drawing window, and
 * synthetic drags and undo/redo clicks change what that canvas paints. The shadow WindowManager's
 * view list shows which windows are attached at each step. Strokes are counted by drawing one
 * frame onto a bitmap-backed Canvas whose drawPath is overridden, so the count is the number of
 * paths actually painted, not any internal list the service keeps.
 */
package com.dalnetix.pie.recorder.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.foundation.CanvasKt;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.HomeActivity;

import app.databinding.ChronometerBaseBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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
public class BrushServiceTest {
    @Test
    public void homeBrushButtonDrawsAndUndoesOnTheOverlay() {
        Application app = RuntimeEnvironment.getApplication();
        // The shadow records views added to and removed from the window manager; the assertions
        // read its list to tell whether the bubble and the drawing window are on screen.
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf(app.getSystemService(WindowManager.class));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Its buttons take a click once 500 ms have passed (since the last one).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        home.findViewById(R.id.ivBrush).performClick();
        // Robolectric only records the service start, so the service is built below from this same
        // intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BrushService.class.getName(), started.getComponent().getClassName());

        // create runs onCreate and startCommand runs onStartCommand with flags 0 and startId 1;
        // the bubble and the foreground notification exist only after both.
        ServiceController<BrushService> controller = Robolectric.buildService(BrushService.class, started).create().startCommand(0, 1);
        BrushService service = controller.get();
        // The bubble is the root of the service's ChronometerBaseBinding; finding it in the window
        // list shows startCommand attached it.
        View bubble = ((ChronometerBaseBinding) service.binding.getValue()).getRoot();
        assertTrue(windows.getViews().contains(bubble));
        assertEquals(442, shadowOf(service).getLastForegroundNotificationId());

        bubble.performClick();
        // Idling runs the work the click posted; only then is the drawing window attached and the
        // bubble set to GONE while it is open.
        ShadowLooper.idleMainLooper();
        assertTrue(windows.getViews().contains(service.composeView));
        assertEquals(View.GONE, bubble.getVisibility());

        // The Compose canvas view is located by class, depth first through the drawing window's
        // tree.
        View canvas = find(service.composeView, CanvasKt.CanvasView.class);
        assertEquals(0, paths(canvas));
        // One drag of seven events must leave exactly one path: the moves extend one stroke rather
        // than adding a path each.
        drag(canvas, 100, 100, 300, 400);
        assertEquals(1, paths(canvas));
        // A second of idle time before each button press keeps successive clicks apart.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        service.composeView.findViewById(R.id.ivUndo).performClick();
        assertEquals(0, paths(canvas));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        service.composeView.findViewById(R.id.ivRedo).performClick();
        assertEquals(1, paths(canvas));

        // Destroying the service must take down both windows it added.
        controller.destroy();
        assertFalse(windows.getViews().contains(bubble));
        assertFalse(windows.getViews().contains(service.composeView));
    }

    @Test
    public void recorderToolsBrushOpensTheSameOverlay() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf(app.getSystemService(WindowManager.class));
        // The recorder is built with no intent; its floating button is then driven with raw touch
        // events.
        TabBarRecorderService recorder = Robolectric.buildService(TabBarRecorderService.class).create().startCommand(0, 1).get();
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart make a tap rather than a move.
        recorder.binding.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        recorder.binding.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // Idle time before the menu and tool bar clicks, as before the home button clicks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        recorder.circularMenu.findViewById(R.id.ftb_menu_tool).performClick();
        recorder.getToolBar().findViewById(R.id.ftb_brush).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(windows.getViews().contains(recorder.composeView));
        View canvas = find(recorder.composeView, CanvasKt.CanvasView.class);
        drag(canvas, 50, 50, 200, 120);
        assertEquals(1, paths(canvas));
    }

    @Test
    public void redoAfterTwoUndosBringsBackTheStrokeUndoneLast() {
        BrushService service = Robolectric.buildService(BrushService.class).create().startCommand(0, 1).get();
        ((ChronometerBaseBinding) service.binding.getValue()).getRoot().performClick();
        ShadowLooper.idleMainLooper();
        View canvas = find(service.composeView, CanvasKt.CanvasView.class);
        // Three strokes starting at x = 10, 100 and 200, each running 50 px right and down, so
        // each path's left edge tells which stroke it is.
        for (int x : new int[]{10, 100, 200}) {
            drag(canvas, x, 10, x + 50, 60);
        }
        // Undo, undo, redo: the first undo removes the x = 200 stroke, the second the x = 100
        // stroke, and the redo restores the one undone last, leaving left edges 10 and 100 in draw
        // order.
        for (int id : new int[]{R.id.ivUndo, R.id.ivUndo, R.id.ivRedo}) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            service.composeView.findViewById(id).performClick();
        }
        // A list comparison, so both the strokes left and their drawing order must match.
        assertEquals(Arrays.asList(10f, 100f), pathLefts(canvas));
    }

    @Test
    public void aSecondStartLeavesNoOverlayBehindOnDestroy() {
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf(RuntimeEnvironment.getApplication().getSystemService(WindowManager.class));
        // Two start commands on the same instance, startIds 1 and 2; after both, the bubble must
        // be attached, and after destroy nothing may remain.
        ServiceController<BrushService> controller = Robolectric.buildService(BrushService.class).create().startCommand(0, 1).startCommand(0, 2);
        assertTrue(windows.getViews().contains(((ChronometerBaseBinding) controller.get().binding.getValue()).getRoot()));
        controller.destroy();
        // Comparing the whole list with an empty one fails on any leftover window, not just on the
        // bubble.
        assertEquals(Arrays.asList(), windows.getViews());
    }

    /** The left edges of the paths one frame of the view paints. */
    static List<Float> pathLefts(View view) {
        List<Float> lefts = new ArrayList<>();
        // A 400 × 800 bitmap gives draw a real target; drawPath is overridden without calling
        // super, so paths are recorded but not rasterized.
        view.draw(new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                RectF bounds = new RectF();
                // With exact set to true the bounds are tight around the path's points, and paint
                // stroke width is not included, so a stroke from x = 100 to 150 reports a left
                // edge of 100.
                path.computeBounds(bounds, true);
                lefts.add(bounds.left);
            }
        });
        return lefts;
    }

    /** A finger's stroke; the canvas draws a frame after each move, as the screen would. */
    static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 6; i++) {
            // Seven events 10 ms apart: DOWN at i = 0, MOVE for i = 1 to 5, UP at i = 6.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // f steps by 0.2 and stays at 1 for the UP; from (100, 100) to (300, 400), i = 1 gives
            // (140, 160), and i = 5 and i = 6 both give (300, 400).
            float f = Math.min(i, 5) / 5f;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, action, x0 + (x1 - x0) * f, y0 + (y1 - y0) * f, 0));
            // Runs posted work between events; the drawn frame's path count is discarded, and only
            // the drawing itself matters.
            ShadowLooper.idleMainLooper();
            paths(view);
        }
    }

    /** Draws one frame of the view and counts the paths it paints. */
    static int paths(View view) {
        // A one-element array lets the anonymous Canvas increment a counter that belongs to this
        // method.
        int[] count = {0};
        view.draw(new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                count[0]++;
            }
        });
        return count[0];
    }

    static <T extends View> T find(View root, Class<T> type) {
        // Pre-order: the root is tested first, then the children in index order, and the first
        // match wins; null comes back when nothing in the tree matches.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
