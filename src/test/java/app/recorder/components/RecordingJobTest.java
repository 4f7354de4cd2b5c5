/*
 * Robolectric tests for DefaultRecorderService from the consent to the MP4 file, the saved-video
 * screen and Home. With consent code 1008 the service is already recording when it starts, while
 * with 1007 it waits, as the assertions show. Encoding runs on real threads, so file and writer
 * state is polled with RecorderTestSupport.await, and notification buttons stand in for user
 * actions. Per-test shadows change what the platform does: CodecConfigFirst makes codecs behave as
 * on a device, AudioPolicyService lets a playback capture register, and OneDisplayPerProjection
 * allows a single capture per projection. The tests also cover the failure paths: a projection the
 * user has ended, and internal audio that cannot be captured.
 */
package app.recorder.components;

import static app.recorder.components.RecorderTestSupport.pressNotificationButton;
import static app.recorder.components.RecorderTestSupport.startFromConsent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.HomeActivity;
import com.dalnetix.pie.recorder.activities.RequestPermissionsActivity;
import com.dalnetix.pie.recorder.activities.VideoPlayerActivity;
import com.dalnetix.pie.recorder.activities.VideoSavedActivity;
import com.dalnetix.pie.recorder.services.CameraService;
import com.dalnetix.pie.recorder.services.DefaultRecorderService;
import com.dalnetix.pie.recorder.widgets.PausableChronometer;
import com.facebook.AppPreferences;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.model.FileInfo;
import storage.StoragePaths;

/** The default floating recorder, started by the consent as the app starts it, to the file and the saved screen. */
@RunWith(RobolectricTestRunner.class)
public class RecordingJobTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The test encoders are installed before each test, since every test starts a recorder.
        RecorderTestSupport.installEncoders();
    }

    @Test
    public void recordThenStopWritesTheMp4AndTheSavedScreenPlaysSharesAndTrimsIt() throws Exception {
        DefaultRecorderService service = startFromConsent(DefaultRecorderService.class, 1008);
        assertTrue(service.isRecording());
        // The recorder runs in the foreground under notification id 2021.
        assertEquals(2021, shadowOf(service).getLastForegroundNotificationId());
        // started is set from the encoder thread, so it is polled for up to 10 s; the assertion
        // after it turns a timeout into a failure.
        RecorderTestSupport.await(() -> service.mp4Writer.started);
        assertTrue(service.mp4Writer.started);

        // The record button stops a recording that is running.
        pressNotificationButton(R.id.btnRecord);

        assertFalse(service.isRecording());
        Intent saved = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoSavedActivity.class.getName(), saved.getComponent().getClassName());
        // The saved screen receives the file as a serialized FileInfo, and it lands directly in
        // StoragePaths.folderPath.
        File file = ((FileInfo) saved.getSerializableExtra("video_uri_extra")).file;
        assertTrue(file.exists());
        assertEquals(new File(StoragePaths.folderPath), file.getParentFile());
        assertTrue(file.getName().endsWith(".mp4"));
        assertTrue(saved.hasExtra("video_duration_extra"));

        // The storage root is repointed before the saved screen is built, so its file actions
        // resolve the recorded file under the app's folder.
        RecorderTestSupport.useTheAppsStorageRoot();
        VideoSavedActivity screen = Robolectric.buildActivity(VideoSavedActivity.class, saved).setup().get();
        screen.findViewById(R.id.btnPlay).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the file path as a plain string extra.
        assertEquals(file.getPath(), play.getStringExtra("local_video_url"));
        screen.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Sharing wraps a video/mp4 intent in a chooser.
        assertEquals("video/mp4", share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        screen.findViewById(R.id.btnTrim).performClick();
        // Trim starts another activity and the saved screen finishes itself.
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSettingsSizeFrameRateAndBitRateReachTheEncoder() throws Exception {
        AppPreferences prefs = new AppPreferences(app);
        prefs.setResolution(240);
        prefs.setFrameRate(24);
        prefs.setOrientation(1);
        // The float quality 4 is written straight to the preferences and reaches the encoder as
        // 4,000,000 bit/s.
        prefs.sharedPreferences.edit().putFloat("KEY_QUALITY", 4f).apply();
        DefaultRecorderService service = startFromConsent(DefaultRecorderService.class, 1008);
        RecorderTestSupport.await(() -> service.mp4Writer.started);
        // The settings are read back from the encoder's output format, not from the preferences.
        MediaFormat format = service.mediaRecorder.codec.getOutputFormat();
        assertEquals(240, format.getInteger(MediaFormat.KEY_WIDTH));
        // The encoder's height takes the config's width, which is larger than the chosen 240,
        // while the encoder width is the 240 itself.
        assertEquals(service.recordConfig.videoSize.width, format.getInteger(MediaFormat.KEY_HEIGHT));
        assertTrue(service.recordConfig.videoSize.width > 240);
        assertEquals(24, format.getInteger(MediaFormat.KEY_FRAME_RATE));
        assertEquals(4_000_000, format.getInteger(MediaFormat.KEY_BIT_RATE));
    }

    @Test
    @Config(shadows = RecorderTestSupport.CodecConfigFirst.class)
    public void micRecordingWritesTheAudioTrack() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        new AppPreferences(app).setRecordAudio(true);
        // The paced microphone returns silence in real time, so the audio track grows at the speed
        // of real recording.
        RecorderTestSupport.pacedMicrophone();
        DefaultRecorderService service = startFromConsent(DefaultRecorderService.class, 1008);
        assertTrue(service.isRecording());
        assertNotNull(service.screenRecorder);
        // With audio on, the writer waits for an audio track as well as video.
        assertTrue(service.mp4Writer.expectAudio);
        File file = new File(service.mp4Writer.path);
        // A non-empty file shows that the writer got both tracks and started writing.
        RecorderTestSupport.await(() -> file.length() > 0);
        assertTrue(service.mp4Writer.started);
        assertTrue(service.mp4Writer.trackIndex >= 0);
        pressNotificationButton(R.id.btnRecord);
        assertFalse(service.isRecording());
        assertTrue(file.length() > 0);
    }

    @Test
    @Config(shadows = RecorderTestSupport.CodecConfigFirst.class)
    public void pauseFromTheNotificationHoldsTheMicrophoneUntilResumed() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        new AppPreferences(app).setRecordAudio(true);
        RecorderTestSupport.pacedMicrophone();
        DefaultRecorderService service = startFromConsent(DefaultRecorderService.class, 1008);
        File file = new File(service.mp4Writer.path);
        // The pause button pauses the media recorder synchronously.
        pressNotificationButton(R.id.btnPauseResumeHome);
        assertTrue(service.mediaRecorder.paused);
        // The 500 ms wait lets writes already in flight finish; after that the file size must not
        // change over a full second.
        Thread.sleep(500);
        long paused = file.length();
        Thread.sleep(1000);
        assertEquals(paused, file.length());

        pressNotificationButton(R.id.btnPauseResumeHome);
        assertFalse(service.mediaRecorder.paused);
        // After the resume, new data makes the file grow past the paused length.
        RecorderTestSupport.await(() -> file.length() > paused);
        assertTrue(file.length() > paused);
        assertTrue(service.isRecording());
    }

    @Test
    public void homeShowsTheRunningRecordingItsPauseAndItsEnd() {
        DefaultRecorderService service = startFromConsent(DefaultRecorderService.class, 1008);
        // Home opened while recording: the video list asks the recorder for its state on resume
        View videos = Robolectric.buildActivity(HomeActivity.class).setup().get().videoFragment.requireView();
        // Idling lets the query the fragment makes on resume complete before the views are read.
        ShadowLooper.idleMainLooper();
        View stop = videos.findViewById(R.id.layoutStopFromHome);
        PausableChronometer chronometer = videos.findViewById(R.id.chronometerHome);
        assertEquals(View.VISIBLE, stop.getVisibility());
        // The chronometer runs while recording, stops on pause and starts again on resume.
        assertTrue(chronometer.isRunning);

        pressNotificationButton(R.id.btnPauseResumeHome);
        assertFalse(chronometer.isRunning);
        pressNotificationButton(R.id.btnPauseResumeHome);
        assertTrue(chronometer.isRunning);

        // Stopping resets Home: the chronometer stops and the stop layout goes back to GONE.
        pressNotificationButton(R.id.btnRecord);
        ShadowLooper.idleMainLooper();
        assertFalse(service.isRecording());
        assertFalse(chronometer.isRunning);
        assertEquals(View.GONE, stop.getVisibility());
    }

    @Test
    public void screenOffPausesTheRecording() {
        DefaultRecorderService service = startFromConsent(DefaultRecorderService.class, 1008);
        // A screen-off broadcast pauses the recording rather than ending it.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        assertTrue(service.mediaRecorder.paused);
    }

    @Test
    public void closeFromTheNotificationStopsTheService() {
        DefaultRecorderService service = startFromConsent(DefaultRecorderService.class, 1007);
        pressNotificationButton(R.id.btnClose);
        // Close ends the service through stopSelf.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void bubbleTapOpensTheMenuAndItsRecordButtonRecords() {
        DefaultRecorderService service = startFromConsent(DefaultRecorderService.class, 1007);
        assertFalse(service.isRecording());
        // With code 1007 nothing records until the bubble's menu is used.
        RecorderTestSupport.tap(service.binding);
        assertEquals(View.VISIBLE, service.circularMenu.getVisibility());
        service.circularMenu.findViewById(R.id.btnRecord).performClick();
        assertTrue(service.isRecording());
    }

    @Test
    public void afterTheProjectionEndsRecordAsksForConsentAgain() throws Exception {
        DefaultRecorderService service = startFromConsent(DefaultRecorderService.class, 1007);
        // projectionCallback was captured when the fake projection's start was called; onStop acts
        // as the user ending the projection.
        RecorderTestSupport.projectionCallback.onStop();
        ShadowLooper.idleMainLooper();
        // With the projection gone, record opens the consent screen with code 1003 instead of
        // recording.
        pressNotificationButton(R.id.btnRecord);
        Intent consent = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestPermissionsActivity.class.getName(), consent.getComponent().getClassName());
        assertEquals(1003, consent.getIntExtra("permission_code", 0));
        assertFalse(service.isRecording());
    }

    @Test
    @Config(shadows = OneDisplayPerProjection.class)
    public void aSecondRecordingRebuildsTheProjectionFromTheSavedConsent() {
        // Under OneDisplayPerProjection, reusing a projection for a second capture throws, so a
        // second recording that succeeds with a different projection shows it was rebuilt from the
        // saved consent.
        DefaultRecorderService service = startFromConsent(DefaultRecorderService.class, 1008);
        MediaProjection first = service.mediaProjection;
        pressNotificationButton(R.id.btnRecord);
        assertFalse(service.isRecording());
        pressNotificationButton(R.id.btnRecord);
        assertTrue(service.isRecording());
        assertNotSame(first, service.mediaProjection);
    }

    /** As on Android 14: a projection makes one virtual display; another one needs the consent again. */
    @Implements(MediaProjection.class)
    public static class OneDisplayPerProjection {
        /**
         * The projection this shadow instance belongs to, so used counts captures for that
         * projection only.
         */
        @RealObject MediaProjection real;
        boolean used;

        @Implementation
        protected VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
                Surface surface, VirtualDisplay.Callback callback, Handler handler) {
            // The first call goes on to the real createVirtualDisplay; any later call on the same
            // projection throws.
            if (used) {
                throw new SecurityException("Don't take multiple captures with one MediaProjection");
            }
            used = true;
            return Shadow.directlyOn(real, MediaProjection.class, "createVirtualDisplay", from(String.class, name),
                    from(int.class, width), from(int.class, height), from(int.class, dpi), from(int.class, flags),
                    from(Surface.class, surface), from(VirtualDisplay.Callback.class, callback), from(Handler.class, handler));
        }
    }

    @Test
    @Config(shadows = {RecorderTestSupport.CodecConfigFirst.class, RecorderTestSupport.AudioPolicyService.class})
    public void internalAudioRecordsThePlaybackCaptureIntoTheMp4() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppPreferences prefs = new AppPreferences(app);
        prefs.setRecordAudio(true);
        // Audio source 1 selects internal audio; the AudioPolicyService shadow lets the static
        // policy registration succeed.
        prefs.setAudioSource(1);
        RecorderTestSupport.pacedMicrophone();
        DefaultRecorderService service = startFromConsent(DefaultRecorderService.class, 1008);
        assertTrue(service.isRecording());
        File file = new File(service.mp4Writer.path);
        RecorderTestSupport.await(() -> file.length() > 0);
        assertTrue(service.mp4Writer.trackIndex >= 0);
        // The reads included REMOTE_SUBMIX, the playback capture source.
        assertTrue(RecorderTestSupport.audioSourcesRead.contains(MediaRecorder.AudioSource.REMOTE_SUBMIX));
        pressNotificationButton(R.id.btnRecord);
        Intent saved = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoSavedActivity.class.getName(), saved.getComponent().getClassName());
        // The saved screen receives the same file the writer filled.
        assertEquals(file, ((FileInfo) saved.getSerializableExtra("video_uri_extra")).file);
        assertTrue(file.length() > 0);
    }

    @Test
    public void internalAudioThatCannotBeCapturedFailsTheStartAndLeavesNoFile() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppPreferences prefs = new AppPreferences(app);
        prefs.setRecordAudio(true);
        prefs.setAudioSource(1);
        DefaultRecorderService service = startFromConsent(DefaultRecorderService.class, 1008);
        // No audio service registers the capture's policy here, so its AudioRecord can't be built (code 71).
        assertNotNull(service.playbackMixer);
        assertFalse(service.isRecording());
        // The failed start removes the file, and a toast reports the mixer's failure.
        assertFalse(new File(service.mp4Writer.path).exists());
        assertEquals("Start recording failed : PlaybackMixer failed to prepare",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void notificationOpensTheAppAndTheFaceCam() {
        DefaultRecorderService service = startFromConsent(DefaultRecorderService.class, 1007);
        pressNotificationButton(R.id.ivLauncher);
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The launcher icon opens Home and marks the open manager as opening.
        assertTrue(service.openManager.opening);

        pressNotificationButton(R.id.btnFrontCamera);
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestPermissionsActivity.class.getName(), ask.getComponent().getClassName());
        // Without the camera permission, the face-cam button asks for it with code 1004; once the
        // permission is granted, the same button starts CameraService.
        assertEquals(1004, ask.getIntExtra("permission_code", 0));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        pressNotificationButton(R.id.btnFrontCamera);
        assertEquals(CameraService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
