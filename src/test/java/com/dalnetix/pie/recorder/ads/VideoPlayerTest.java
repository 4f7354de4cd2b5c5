/*
 * Tests the video player reached from home's video list. recording() writes a small file under
 * AppPaths.FOLDER_PATH and registers MediaStoreDouble under the "media" authority, which answers
 * the player's id lookup by path and its delete by id. The first test opens the player from the
 * list, checks the file name and the share chooser wrapping a video/mp4 send with a stream, then
 * confirms delete and expects the file gone and the player finishing. The second makes the store
 * refuse the delete, so the player launches the store's delete request. It finishes with a toast
 * only after an OK result arrives.
 */
package com.dalnetix.pie.recorder.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.HomeActivity;
import com.dalnetix.pie.recorder.activities.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import storage.AppPaths;

/** A recording in Home's video list opens the player, which shows the file's name, shares it and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    /** The device's media store as far as the player uses it: a file's id by path, and delete by id. */
    public static class MediaStoreDouble extends ContentProvider {
        /**
         * Static so the test and the provider instance that Robolectric builds share the same
         * file; recording() sets it.
         */
        static File file;
        /** False for a file the app does not own: the store then refuses the delete and makes a delete request. */
        static boolean owned = true;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A row holding id 7 is returned only when the first selection argument equals the
            // file's absolute path; otherwise the cursor has the _id column and no rows, and other
            // parameters are ignored.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
            if (file != null && args != null && file.getAbsolutePath().equals(args[0])) {
                cursor.addRow(new Object[] {"7"});
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            if (!owned) throw new SecurityException("not owned");
            // Only id 7, the one query hands out, is deleted, and the count is 1 only if the file
            // was really removed; any other id returns 0 without touching the file.
            return ContentUris.parseId(uri) == 7 && file.delete() ? 1 : 0;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle answer = new Bundle();
            // Every call answers with an immutable PendingIntent for an activity under the
            // "result" key, using the method name as its action; launching it is what the second
            // test reads back as an intent sender request.
            answer.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
            return answer;
        }

        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    }

    private static File recording() throws Exception {
        File video = new File(AppPaths.FOLDER_PATH, "clip.mp4");
        // As on a device, the public Movies folder lies inside the external storage the share provider serves.
        ShadowEnvironment.setExternalStorageDirectory(video.toPath().getParent().getParent().getParent());
        video.getParentFile().mkdirs();
        // The bytes are not a playable video; the tests need only an existing, non-empty file at
        // the path.
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24});
        MediaStoreDouble.file = video;
        // Reset because the static flag keeps the false set by a previous test.
        MediaStoreDouble.owned = true;
        // Registers the double under the media store's authority, so the app's content resolver
        // calls reach it.
        Robolectric.setupContentProvider(MediaStoreDouble.class, "media");
        return video;
    }

    /**
     * Clicks delete, runs the looper so the confirm dialog shows, presses its positive button,
     * then runs the looper again so the delete and what follows it take place.
     */
    private static void confirmDelete(VideoPlayerActivity player) {
        player.findViewById(R.id.ivDelete).performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        com.afollestad.materialdialogs.actions.DialogActionExtKt.getActionButton(
                (com.afollestad.materialdialogs.MaterialDialog) confirm, com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void pastThrottle() {
        // Advances one second so a click is not dropped by the screens' click throttle.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void showsTheNameSharesAndDeletes() throws Exception {
        File video = recording();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        pastThrottle();
        RecyclerView list = home.findViewById(R.id.rcvVideo);
        // Measured with unspecified specs and laid out at 1080x1920 by hand so the list creates
        // its rows; without this getChildAt(0) is null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), open.getComponent().getClassName());

        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, open).setup().get();
        assertEquals("clip.mp4", ((TextView) player.findViewById(R.id.tvFileName)).getText().toString());

        pastThrottle();
        player.findViewById(R.id.ivShareFromPlayer).performClick();
        // The share is started from the player activity, so its own shadow holds the chooser.
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        confirmDelete(player);
        assertFalse(video.exists());
        assertTrue(player.isFinishing());
    }

    @Test
    public void aRefusedDeleteAsksTheUserAndClosesOnConsent() throws Exception {
        File video = recording();
        MediaStoreDouble.owned = false;
        // Opens the player straight from the path extra, without going through home.
        Intent open = new Intent().putExtra("local_video_url", video.getAbsolutePath());
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, open).setup().get();
        pastThrottle();
        confirmDelete(player);
        ShadowActivity.IntentSenderRequest request = shadowOf(player).getLastIntentSenderRequest();
        assertNotNull("the store's delete request is shown", request);
        assertFalse(player.isFinishing());

        // Sends an OK result for the request code the launch used, as if the user agreed to the
        // store's delete request.
        player.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, new Intent());
        assertEquals(player.getString(R.string.message_video_deleted), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(player.isFinishing());
    }
}
