package app.recorder.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.RequestPermissionsActivity;
import com.dalnetix.pie.recorder.activities.VideoSavedActivity;
import com.dalnetix.pie.recorder.services.DefaultRecorderService;
import com.facebook.AppPreferences;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.model.FileInfo;

/** The floating recorder's jobs, from the service's start to the file and the started screens. */
@RunWith(RobolectricTestRunner.class)
public class RecordingJobTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        RecorderTestSupport.installEncoders();
    }

    private DefaultRecorderService start(boolean recordNow) {
        Intent intent = RecorderTestSupport.startIntent(new Intent(app, DefaultRecorderService.class), recordNow);
        return Robolectric.buildService(DefaultRecorderService.class, intent).create().startCommand(0, 1).get();
    }

    private void press(int buttonId) {
        app.sendBroadcast(new Intent(ScreenRecorderService.ACTION_BUTTON_CLICKED).setPackage(app.getPackageName())
                .putExtra("extra_button_clicked", buttonId));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void recordThenStopWritesTheMp4AndOpensTheSavedScreen() {
        DefaultRecorderService service = start(true);
        assertTrue(service.isRecording());
        assertEquals(2021, shadowOf(service).getLastForegroundNotificationId());

        press(R.id.btnRecord);

        assertFalse(service.isRecording());
        Intent saved = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoSavedActivity.class.getName(), saved.getComponent().getClassName());
        FileInfo file = (FileInfo) saved.getSerializableExtra("video_uri_extra");
        assertTrue(file.file.exists());
        assertTrue(file.file.getName().endsWith(".mp4"));
        assertTrue(saved.hasExtra("video_duration_extra"));
    }

    @Test
    public void withoutConsentRecordAsksForIt() {
        DefaultRecorderService service = Robolectric.buildService(DefaultRecorderService.class).create().startCommand(0, 1).get();
        press(R.id.btnRecord);
        Intent consent = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestPermissionsActivity.class.getName(), consent.getComponent().getClassName());
        assertEquals(1003, consent.getIntExtra("permission_code", 0));
        assertFalse(service.isRecording());
    }

    @Test
    public void micRecordingFeedsTheAudioEncoder() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        new AppPreferences(app).setRecordAudio(true);
        DefaultRecorderService service = start(true);
        assertTrue(service.isRecording());
        assertNotNull(service.screenRecorder);
        assertTrue(service.mp4Writer.expectAudio);
        press(R.id.btnRecord);
        assertFalse(service.isRecording());
    }

    @Test
    public void pauseAndResumeFromTheNotification() {
        DefaultRecorderService service = start(true);
        press(R.id.btnPauseResumeHome);
        assertTrue(service.mediaRecorder.paused);
        press(R.id.btnPauseResumeHome);
        assertFalse(service.mediaRecorder.paused);
    }

    @Test
    public void screenOffPausesTheRecording() {
        DefaultRecorderService service = start(true);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        assertTrue(service.mediaRecorder.paused);
    }

    @Test
    public void closeButtonStopsTheService() {
        DefaultRecorderService service = start(false);
        press(R.id.btnClose);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void bubbleTapOpensTheMenuAndItsRecordButtonRecords() {
        DefaultRecorderService service = start(false);
        service.onSetupUi();
        assertEquals(View.VISIBLE, service.circularMenu.getVisibility());
        service.circularMenu.findViewById(R.id.btnRecord).performClick();
        assertTrue(service.isRecording());
    }
}
