/*
 * Checks screenshot capture from consent to saved file under Robolectric, with ShadowScreenImage
 * installed so that images posted to an ImageReader carry pixel data. GrantedProjection is handed
 * back in the consent result under EXTRA_MEDIA_PROJECTION and records whether it was stopped. A
 * frame reaches the service's ImageReader by locking and posting a canvas on its Surface, then
 * half a second of idle time lets the capture run. The tests then check the file in
 * StoragePaths.screenshotDir, the toast, the media-scanner path, one ImagesRefreshEvent on the
 * default EventBus, and that both the projection and the service stopped.
 */
package com.dalnetix.pie.recorder.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.app.Application;
import android.content.Intent;
import android.graphics.Canvas;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.view.Surface;
import android.widget.TextView;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.RequestPermissionsActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.Collections;

import app.core.ImagesRefreshEvent;
import app.eula.SettingsNavigationAction;
import app.databinding.ChronometerBaseBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import storage.StoragePaths;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowScreenImage.class)
public class ScreenshotServiceTest {
    /** The system's side of a granted screen capture (no MediaProjection shadow exists). */
    public static final class GrantedProjection extends IMediaProjection.Stub {
        /**
         * Set by stop; the tests require the service to stop its projection both after a saved
         * shot and after a failed one.
         */
        boolean stopped;
        /**
         * Extending the Stub compiles only if every IMediaProjection method of the platform the
         * tests build against is implemented; the answers below are fixed: video yes, audio and
         * secure video no, flags passed through unchanged, no task, always valid.
         */
        public void start(IMediaProjectionCallback callback) {}
        public void stop() { stopped = true; }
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

    /** The images tab's side: counts the refreshes it is told of. */
    public static final class ImagesTab {
        int refreshes;

        /**
         * EventBus finds this handler by the annotation and the parameter type; with no thread
         * mode given it runs on the posting thread, so the count is current once the looper has
         * idled.
         */
        @Subscribe
        public void onRefresh(ImagesRefreshEvent event) {
            refreshes++;
        }
    }

    /** The app keeps its folder in a static from the first test; each test starts with it empty. */
    @Before
    public void emptyScreenshotFolder() {
        // listFiles returns null while the folder does not exist, so that case loops over an empty
        // array; only the files directly in the folder are deleted.
        File[] old = new File(StoragePaths.screenshotDir).listFiles();
        for (File file : old == null ? new File[0] : old) {
            file.delete();
        }
    }

    @Test
    public void brushScreenshotButtonSavesOnePngThroughTheConsent() {
        Application app = RuntimeEnvironment.getApplication();
        ImagesTab imagesTab = new ImagesTab();
        // Registered before the capture so the refresh posted after saving is counted;
        // unregistered at the end because the default EventBus outlives each test.
        EventBus.getDefault().register(imagesTab);
        // The brush overlay's screenshot button, with no recorder running, asks for the screen-capture consent.
        BrushService brush = Robolectric.buildService(BrushService.class).create().startCommand(0, 1).get();
        ((ChronometerBaseBinding) brush.binding.getValue()).getRoot().performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        brush.composeView.findViewById(R.id.ivScreenshot).performClick();
        // The click only records the activity start; the consent screen is built from that intent,
        // and its setup starts the capture request answered below.
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestPermissionsActivity.class.getName(), ask.getComponent().getClassName());
        RequestPermissionsActivity consent = Robolectric.buildActivity(RequestPermissionsActivity.class, ask).setup().get();

        // The system grants it.
        GrantedProjection projection = new GrantedProjection();
        Bundle token = new Bundle();
        // The binder goes in a Bundle under EXTRA_MEDIA_PROJECTION, the extra
        // MediaProjectionManager reads from the result data; receiveResult delivers RESULT_OK for
        // the exact request the consent screen made.
        token.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, projection);
        shadowOf(consent).receiveResult(shadowOf(consent).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtras(token));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(ScreenshotService.class.getName(), start.getComponent().getClassName());
        ScreenshotService service = Robolectric.buildService(ScreenshotService.class, start).create().startCommand(0, 1).get();
        // A non-null virtual display shows the service accepted the projection from the forwarded
        // result.
        assertNotNull(service.virtualDisplay);

        // The virtual display posts the screen into the service's reader.
        Surface screen = service.getImageReader().getSurface();
        // Locking and posting a canvas on the reader's Surface delivers one frame into the
        // ImageReader; 500 ms of idle time then lets the capture read it through
        // ShadowScreenImage.
        Canvas canvas = screen.lockCanvas(null);
        screen.unlockCanvasAndPost(canvas);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        File[] shots = new File(StoragePaths.screenshotDir).listFiles();
        assertEquals(1, shots.length);
        // Screenshot_, eight digits, a dash, six digits, then .png; the file name is the failure
        // message.
        assertTrue(shots[0].getName(), shots[0].getName().matches("Screenshot_\\d{8}-\\d{6}\\.png"));
        assertTrue(shots[0].length() > 0);
        assertEquals(app.getString(R.string.message_screenshot_saved), ShadowToast.getTextOfLatestToast());
        // Exactly one path may reach the media scanner: the saved file's absolute path.
        assertEquals(Collections.singleton(shots[0].getAbsolutePath()), ShadowMediaScannerConnection.getSavedPaths());
        assertEquals(1, imagesTab.refreshes);
        EventBus.getDefault().unregister(imagesTab);
        assertTrue(projection.stopped);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aShotBeforeTheDisplayPostsAFrameFailsAndStopsTheService() {
        Application app = RuntimeEnvironment.getApplication();
        GrantedProjection projection = new GrantedProjection();
        Bundle token = new Bundle();
        token.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, projection);
        // The service is started directly with the two extras it reads, a result code and a data
        // intent, skipping the consent screen; the data intent carries the binder just as the
        // consent result does.
        Intent start = new Intent(app, ScreenshotService.class).putExtra("EXTRA_MEDIA_PROJECTION_CODE", Activity.RESULT_OK)
                .putExtra("EXTRA_MEDIA_PROJECTION_DATA", new Intent().putExtras(token));
        ScreenshotService service = Robolectric.buildService(ScreenshotService.class, start).create().startCommand(0, 1).get();

        // The capture runs with nothing posted to the reader.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // list returns null if the folder was never created, so null and empty both count as no
        // file saved.
        String[] shots = new File(StoragePaths.screenshotDir).list();
        assertTrue(shots == null || shots.length == 0);
        // The failure toast's view is cast to TextView, so that toast must carry a view whose root
        // is a TextView holding the message.
        assertEquals(app.getString(R.string.message_screenshot_failed),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(projection.stopped);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void brushScreenshotWhileARecorderRunsIsTakenByTheRecorder() {
        Application app = RuntimeEnvironment.getApplication();
        // The recorder runs with a projection from its consent (1007: it waits to record).
        RequestPermissionsActivity consent = Robolectric.buildActivity(RequestPermissionsActivity.class,
                new Intent(app, RequestPermissionsActivity.class).putExtra("permission_code", 1007)).setup().get();
        Bundle token = new Bundle();
        token.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, new GrantedProjection());
        shadowOf(consent).receiveResult(shadowOf(consent).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtras(token));
        // Idling runs the consent result's posted work, which starts the recorder service read
        // next.
        ShadowLooper.idleMainLooper();
        Intent start = shadowOf(app).getNextStartedService();
        DefaultRecorderService recorder = Robolectric.buildService(DefaultRecorderService.class, start).create().startCommand(0, 1).get();
        // The recorder is listed as a running service on the ActivityManager shadow, so a
        // running-services query finds it.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = start.getComponent();
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));

        // The brush overlay's screenshot action hands the shot to the running recorder (no new consent).
        shadowOf(app).clearNextStartedActivities();
        new SettingsNavigationAction(app, 2).invoke();
        assertNull(shadowOf(app).getNextStartedActivity());
        Surface screen = recorder.getImageReader().getSurface();
        // The frame goes into the recorder's reader, not a new ScreenshotService, so the file can
        // only come from the recorder.
        screen.unlockCanvasAndPost(screen.lockCanvas(null));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        File[] shots = new File(StoragePaths.screenshotDir).listFiles();
        assertEquals(1, shots.length);
        assertTrue(shots[0].length() > 0);
    }

    @Test
    public void withoutProjectionAsksForConsent() {
        Application app = RuntimeEnvironment.getApplication();
        // An intent with no projection extras; the service must ask for consent rather than
        // capture.
        ScreenshotService service = Robolectric.buildService(ScreenshotService.class, new Intent(app, ScreenshotService.class))
                .create().startCommand(0, 1).get();
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestPermissionsActivity.class.getName(), asked.getComponent().getClassName());
        assertEquals(1003, asked.getIntExtra("permission_code", 0));
        assertTrue(asked.getBooleanExtra("capture_screenshot", false));
        // With no projection, no virtual display is created.
        assertEquals(null, service.virtualDisplay);
    }
}
