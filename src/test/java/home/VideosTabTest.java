/*
 * Robolectric tests that drive the videos tab of the home activity, which the base class sets up
 * with two recordings. Each test clicks a row, a row button or a tab control, then checks one of
 * three outcomes: the intent that was started, the file on disk after a dialog is confirmed, or
 * the adapter's rows. The helpers share the activity `home` and read its state fresh on each call,
 * so a check made after a reload sees the new list.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.HomeActivity;
import com.dalnetix.pie.recorder.activities.RequestPermissionsActivity;
import com.dalnetix.pie.recorder.activities.VideoPlayerActivity;
import com.dalnetix.pie.recorder.activities.VideoSavedActivity;
import com.dalnetix.pie.recorder.services.DefaultRecorderService;
import com.gowtham.library.ui.ActVideoTrimmer;
import com.gowtham.library.utils.TrimVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import app.model.FileInfo;
import app.viewer.VideoAdapter;

/** The videos tab's jobs on the two recordings the test places. */
@RunWith(RobolectricTestRunner.class)
public class VideosTabTest extends HomeTestSupport {
    /**
     * The runtime permission the tab checks before listing videos; the last test denies it and
     * then grants it to switch the prompt on and off.
     */
    private static final String VIDEO_PERMISSION = "android.permission.READ_MEDIA_VIDEO";

    /**
     * Reads the adapter's own items list on each call, so after a delete or rename it returns the
     * reloaded rows; the cast fails if the RecyclerView holds another adapter type.
     */
    private List<FileInfo> rows() {
        RecyclerView list = home.findViewById(R.id.rcvVideo);
        return ((VideoAdapter) list.getAdapter()).items;
    }

    /**
     * Robolectric hands out each started intent once, oldest first, and gives null when none is
     * left, so a test that expected an activity fails on getComponent or getAction.
     */
    private Intent nextStarted() {
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Works only for MaterialDialog, because the cast throws on anything else; the saved-screen
     * test below presses its platform AlertDialog button by hand instead.
     */
    private void confirm(Dialog dialog) {
        DialogActionExtKt.getActionButton((MaterialDialog) dialog, WhichButton.POSITIVE).performClick();
        // idle() runs before any assertion reads the file or the rows that the positive action
        // changed.
        idle();
    }

    @Test
    public void listsRecordingsNewestFirst() {
        // Row 0 is the newer recording and row 1 the older one; the tests below rely on this
        // order.
        assertEquals(2, rows().size());
        assertEquals(newRecording, rows().get(0).file);
        assertEquals(oldRecording, rows().get(1).file);
    }

    @Test
    public void rowOpensThePlayer() {
        videoRow(1).performClick();
        Intent intent = nextStarted();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The extra keys are what the player reads; the landscape flag is checked only for
        // presence, not for its value.
        assertEquals(oldRecording.getAbsolutePath(), intent.getStringExtra("local_video_url"));
        assertTrue(intent.hasExtra("video_is_landscape"));
    }

    @Test
    public void renameGivesTheFileTheNewName() {
        videoRow(0).findViewById(R.id.ivEditTitle).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Only the bare name is typed: the test expects the folder and the .mp4 extension to stay,
        // so "holiday" becomes holiday.mp4 next to the old file.
        DialogInputExtKt.getInputField(dialog).setText("holiday");
        confirm(dialog);
        File renamed = new File(newRecording.getParentFile(), "holiday.mp4");
        assertTrue(renamed.exists());
        assertFalse(newRecording.exists());
        // The renamed file takes the first row's place, so the list is reloaded and is not left
        // pointing at the old path.
        assertEquals(renamed, rows().get(0).file);
    }

    @Test
    public void deleteRemovesTheRecordingAfterConfirming() {
        videoRow(1).findViewById(R.id.ivDelete).performClick();
        confirm(ShadowDialog.getLatestDialog());
        assertFalse(oldRecording.exists());
        // Deleting the older recording leaves the two rows down to one, with the newer recording
        // still listed.
        assertEquals(1, rows().size());
    }

    @Test
    public void deleteFromTheRecordersDialogClosesTheSavedScreenAndReloadsTheList() {
        // Starts the recorder service, with flags 0 and start id 1, before the saved screen is
        // built on the older recording.
        Robolectric.buildService(DefaultRecorderService.class).create().startCommand(0, 1);
        VideoSavedActivity saved = Robolectric.buildActivity(VideoSavedActivity.class, new Intent(app, VideoSavedActivity.class)
                .putExtra("video_uri_extra", new FileInfo(oldRecording))).setup().get();
        saved.findViewById(R.id.btnDelete).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(oldRecording.exists());
        // A delete made from the saved screen must both close that screen and reload the home
        // list, from 2 rows to 1.
        assertTrue(saved.isFinishing());
        assertEquals(1, rows().size());
    }

    @Test
    public void shareSendsTheVideo() {
        videoRow(0).findViewById(R.id.ivShare).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT; the test checks only
        // the end of the stream URI, which must name row 0's file, rec_new.mp4.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("rec_new.mp4"));
    }

    @Test
    public void openWithViewsTheVideo() {
        videoRow(0).findViewById(R.id.ivOpenOthers).performClick();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/mp4", view.getType());
        assertTrue(view.getData().toString().endsWith("rec_new.mp4"));
    }

    @Test
    public void trimOpensTheTrimmerOnTheVideo() {
        videoRow(0).findViewById(R.id.ivEditVideo).performClick();
        Intent trim = nextStarted();
        assertEquals(ActVideoTrimmer.class.getName(), trim.getComponent().getClassName());
        // The trimmer gets the video as a string extra under the library's TRIM_VIDEO_URI key.
        assertTrue(trim.getStringExtra(TrimVideo.TRIM_VIDEO_URI).endsWith("rec_new.mp4"));
    }

    @Test
    public void recordFromHomeAsksForTheCaptureConsent() {
        home.findViewById(R.id.layoutRecordFromHome).performClick();
        idle();
        Intent intent = nextStarted();
        assertEquals(RequestPermissionsActivity.class.getName(), intent.getComponent().getClassName());
        // The permission code is compared with the value the home screen is expected to send; 0 is
        // the default when the extra is missing.
        assertEquals(1008, intent.getIntExtra("permission_code", 0));
    }

    private View videosView(int id) {
        // Finds the view by tag inside the videos fragment; requireView throws if that fragment
        // has no view yet.
        return home.getSupportFragmentManager().findFragmentByTag(HomeActivity.TAG_VIDEOS).requireView().findViewById(id);
    }

    @Test
    public void allowAsksForTheVideoPermissionAndHidesThePrompt() {
        shadowOf(app).denyPermissions(VIDEO_PERMISSION);
        oldRecording.delete();
        newRecording.delete();
        // After the permission is denied and both files are removed, a pause and resume runs the
        // activity's resume path again before the prompt's visibility is checked.
        controller.pause().resume();
        idle();
        assertEquals(View.VISIBLE, videosView(R.id.layoutDeniedPermission).getVisibility());

        videosView(R.id.btnAllow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(VIDEO_PERMISSION, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(VIDEO_PERMISSION);
        // Robolectric records the request without answering it, so the result is delivered by
        // hand; 0 is PackageManager.PERMISSION_GRANTED.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        idle();
        assertEquals(View.GONE, videosView(R.id.layoutDeniedPermission).getVisibility());
    }
}
