/*
 * Checks that pressing back on the saved-video screen first shows a dialog that closes by itself
 * once the main looper runs, after which the screen is finishing.
 */
package com.dalnetix.pie.recorder.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.model.FileInfo;

@RunWith(RobolectricTestRunner.class)
public class VideoSavedActivityTest {
    @Test
    public void backRunsTheReviewFlowThenClosesTheScreen() {
        // The extra holds a FileInfo for a path that need not exist; the screen only needs it to
        // start.
        Intent saved = new Intent(RuntimeEnvironment.getApplication(), VideoSavedActivity.class)
                .putExtra("video_uri_extra", new FileInfo(new File("/sdcard/Movies/clip.mp4")));
        VideoSavedActivity screen = Robolectric.buildActivity(VideoSavedActivity.class, saved).setup().get();
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Runs the posted work that dismisses the dialog and finishes the screen; without it both
        // assertions below would fail.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
    }
}
