/*
 * Robolectric tests that start DefaultRecorderService through the consent screen with code 1007,
 * which leaves it waiting rather than recording, and then drive it from the Home activity that
 * HomeTestSupport provides. The tests cover the record and stop layouts, the countdown, and the
 * settings tab's switches for the text overlay, the image overlay, the hidden bubble and Bluetooth
 * audio. Each test checks the effect on the service itself: whether it is recording, its overlay
 * views, its bubble visibility and the audio route. Every test calls running() first, so the
 * service exists before any Home control is touched.
 */
package app.recorder.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.services.DefaultRecorderService;
import com.facebook.AppPreferences;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import home.HomeTestSupport;

/** What Home and the settings tab ask of a running recorder (started from its consent, waiting to record). */
@RunWith(RobolectricTestRunner.class)
public class HomeRequestsTest extends HomeTestSupport {

    /**
     * Starts the recorder and makes the system report it as running, so Home's requests reach a
     * live service.
     */
    private DefaultRecorderService running() {
        RecorderTestSupport.installEncoders();
        // startFromConsent takes the next started service and asserts its class, so any service
        // started earlier would be picked up instead and fail that check.
        shadowOf(app).clearStartedServices();
        DefaultRecorderService recorder = RecorderTestSupport.startFromConsent(DefaultRecorderService.class, 1007);
        // The shadow's running-service list is replaced by this single entry, so a query for
        // running services sees only the recorder.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new android.content.ComponentName(app, DefaultRecorderService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(info));
        return recorder;
    }

    /** Picks the swatch at index in the colour dialog that the view opens. */
    private void pickColour(int id, int index) {
        home.findViewById(id).performClick();
        // The swatches sit in the first child of the dialog's custom view, so index counts within
        // that row.
        ViewGroup swatches = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.custom);
        ((ViewGroup) swatches.getChildAt(0)).getChildAt(index).performClick();
    }

    @Test
    public void homesRecordAndStopDriveTheRunningRecorder() {
        DefaultRecorderService recorder = running();
        // Idling runs the work the click posts before the state is read.
        home.findViewById(R.id.layoutRecordFromHome).performClick();
        idle();
        assertTrue(recorder.isRecording());
        View stop = home.findViewById(R.id.layoutStopFromHome);
        // The stop layout is visible only while recording and goes back to GONE after the stop.
        assertEquals(View.VISIBLE, stop.getVisibility());

        stop.performClick();
        idle();
        assertFalse(recorder.isRecording());
        assertEquals(View.GONE, stop.getVisibility());
    }

    @Test
    public void aCountdownOfThreeSecondsDelaysTheStart() {
        // The countdown is set before the service starts.
        new AppPreferences(app).setCountdown(3);
        DefaultRecorderService recorder = running();
        View record = home.findViewById(R.id.layoutRecordFromHome);
        record.performClick();
        // The 2900 ms and 100 ms idles straddle the 3 s mark: just before it nothing has started
        // and the record layout is disabled, and at 3000 ms recording begins and the layout is
        // enabled again.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertFalse(recorder.isRecording());
        assertFalse(record.isEnabled());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(recorder.isRecording());
        assertTrue(record.isEnabled());
    }

    @Test
    public void showTextSwitchShowsAndRemovesTheTextOverlayInThePickedColours() {
        DefaultRecorderService recorder = running();
        selectTab(R.id.navigation_settings);
        // Swatch 2 of the text colour dialog, checked below as Color.BLUE.
        pickColour(R.id.ivTextColor, 2);
        pickColour(R.id.ivTextBackgroundColor, 1);
        // The background colour is read back from the swatch view rather than written out, so the
        // check follows whatever swatch 1 holds.
        int background = ((ColorDrawable) home.findViewById(R.id.ivTextBackgroundColor).getBackground()).getColor();
        // The background switch is clicked before the overlay is shown.
        home.findViewById(R.id.switchBackgroundText).performClick();
        home.findViewById(R.id.switch_show_text).performClick();
        idle();
        assertTrue(recorder.textOverlay.getRoot().isAttachedToWindow());
        assertEquals(Color.BLUE, recorder.textOverlay.tvOverlay.getCurrentTextColor());
        assertEquals(background, ((ColorDrawable) recorder.textOverlay.tvOverlay.getBackground()).getColor());
        AppPreferences prefs = new AppPreferences(app);
        // Both picked colours are also stored under these keys; the 0 default only shows up if a
        // key was never written.
        assertEquals(Color.BLUE, prefs.sharedPreferences.getInt("KEY_TEXT_COLOR_OVERLAY", 0));
        assertEquals(background, prefs.sharedPreferences.getInt("KEY_TEXT_BACKGROUND_COLOR_OVERLAY", 0));

        // The root is kept before switching off, so the check is on the same view that was
        // attached.
        View overlay = recorder.textOverlay.getRoot();
        home.findViewById(R.id.switch_show_text).performClick();
        idle();
        assertFalse(overlay.isAttachedToWindow());

        // Closed from its own button, then switched off: it stays gone.
        home.findViewById(R.id.switch_show_text).performClick();
        idle();
        // The overlay's own close button is pressed while the switch is still on; the following
        // switch click must not bring it back.
        recorder.textOverlay.ivClose.performClick();
        idle();
        home.findViewById(R.id.switch_show_text).performClick();
        idle();
        assertFalse(recorder.textOverlay.getRoot().isAttachedToWindow());
    }

    @Test
    public void showImageSwitchShowsAndRemovesThePickedImage() {
        DefaultRecorderService recorder = running();
        selectTab(R.id.navigation_settings);
        home.findViewById(R.id.tvImagePath).performClick();
        // Clicking the image path starts a chooser for a result, and the reply hands back a file
        // Uri for the screenshot from HomeTestSupport.
        Intent chooser = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(newScreenshot)));
        idle();
        home.findViewById(R.id.switchShowImage).performClick();
        idle();
        View overlay = recorder.imageOverlay.getRoot();
        assertTrue(overlay.isAttachedToWindow());
        home.findViewById(R.id.switchShowImage).performClick();
        idle();
        assertFalse(overlay.isAttachedToWindow());
        // Switching off drops the service's imageOverlay reference, so switching on again builds a
        // new one.
        assertNull(recorder.imageOverlay);

        // Closed from its own button, then switched off: it stays gone.
        home.findViewById(R.id.switchShowImage).performClick();
        idle();
        recorder.imageOverlay.ivClose.performClick();
        idle();
        home.findViewById(R.id.switchShowImage).performClick();
        idle();
        assertFalse(recorder.imageOverlay.getRoot().isAttachedToWindow());
    }

    @Test
    public void hideFabRecordsAndStopsFromTheNotificationWithoutTheBubble() {
        DefaultRecorderService recorder = running();
        // binding is the floating bubble, visible while the recorder waits.
        assertEquals(View.VISIBLE, recorder.binding.getVisibility());
        selectTab(R.id.navigation_settings);
        home.findViewById(R.id.switchHideFab).performClick();
        idle();
        // With the bubble hidden, the notification's record button both starts and stops
        // recording, and the bubble stays GONE in both states.
        RecorderTestSupport.pressNotificationButton(R.id.btnRecord);
        assertTrue(recorder.isRecording());
        assertEquals(View.GONE, recorder.binding.getVisibility());
        RecorderTestSupport.pressNotificationButton(R.id.btnRecord);
        assertFalse(recorder.isRecording());
        assertEquals(View.GONE, recorder.binding.getVisibility());
    }

    @Test
    @Config(shadows = RecorderTestSupport.CodecConfigFirst.class)
    public void bluetoothAudioRecordsTheMicrophoneThroughTheHeadset() {
        // Audio is on and the microphone is paced in real time; CodecConfigFirst marks each
        // codec's first output buffer as codec config.
        new AppPreferences(app).setRecordAudio(true);
        RecorderTestSupport.pacedMicrophone();
        DefaultRecorderService recorder = running();
        selectTab(R.id.navigation_settings);
        home.findViewById(R.id.switchBluetoothAudio).performClick();
        idle();
        AudioManager audio = app.getSystemService(AudioManager.class);
        RecorderTestSupport.pressNotificationButton(R.id.btnRecord);
        assertTrue(recorder.isRecording());
        // Bluetooth SCO is on only while recording and is off again after the stop.
        assertTrue(audio.isBluetoothScoOn());
        RecorderTestSupport.pressNotificationButton(R.id.btnRecord);
        assertFalse(audio.isBluetoothScoOn());
    }
}
