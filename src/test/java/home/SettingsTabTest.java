/*
 * Drives each control on the settings tab and reads the result back through a new AppPreferences,
 * translating spinner labels through OptionMaps to the values stored. Text size and colour go
 * through dialogs, the overlay image through an activity result, and some keys are read straight
 * from the underlying SharedPreferences. Two rules are checked: the last audio source entry shows
 * one extra dialog, and a text size of 66 is refused with a toast and nothing stored.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.dalnetix.pie.recorder.R;
import com.facebook.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import recorder.ui.OptionMaps;

/** Each settings control lands in the preferences the recorder reads; the range and warning rules; the links. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest extends HomeTestSupport {

    /** Picks the spinner's last entry and returns its label. */
    private String pickLast(int id) {
        // The last entry always differs from a fresh default only if the default isn't last; the
        // test reads whatever label ends up selected, so it holds either way.
        Spinner spinner = home.findViewById(id);
        spinner.setSelection(spinner.getCount() - 1);
        // The selection callback is not delivered inside setSelection, so idling lets it reach the
        // listener before the preference is read.
        idle();
        return spinner.getSelectedItem().toString();
    }

    @Test
    public void controlsAreStoredInThePreferences() {
        selectTab(R.id.navigation_settings);
        AppPreferences prefs = new AppPreferences(app);

        // OptionMaps turns the label shown into the value stored, so each line checks that
        // translation for one spinner.
        assertEquals(OptionMaps.resolutions.get(pickLast(R.id.sp_resolution)), prefs.getResolution());
        assertEquals(OptionMaps.frameRates.get(pickLast(R.id.sp_frame_rate)), prefs.getFrameRate());
        assertEquals(OptionMaps.bitrates.get(pickLast(R.id.sp_quality)), prefs.getQuality());
        assertEquals(OptionMaps.orientationOptions.get(pickLast(R.id.sp_orientation)), prefs.getOrientation());
        assertEquals(OptionMaps.countdownOptions.get(pickLast(R.id.sp_countdown)), prefs.getCountdown());
        assertEquals(OptionMaps.layoutOptions.get(pickLast(R.id.spMenuStyle)), prefs.getMenuStyle());

        CompoundButton timer = home.findViewById(R.id.switchTimer);
        // The expected value is the opposite of the current state, so the check holds whatever the
        // default is.
        boolean showTimer = !timer.isChecked();
        timer.performClick();
        assertEquals(showTimer, prefs.isShowTimer());
        CompoundButton audio = home.findViewById(R.id.switch_record_audio);
        // Audio is switched off first if it is on, so the next click always turns it on.
        if (audio.isChecked()) {
            audio.performClick();
        }
        audio.performClick();
        idle();
        assertTrue(prefs.isRecordAudio());

        ((SeekBar) home.findViewById(R.id.sbMicVolume)).setProgress(40);
        ((SeekBar) home.findViewById(R.id.sbInternalVolume)).setProgress(60);
        // setProgress from code reports fromUser as false, yet the volume is expected stored at
        // once, so the listener stores every change.
        assertEquals(40, prefs.getMicVolume());
        assertEquals(60, prefs.getInternalVolume());

        home.findViewById(R.id.edtTextSize).performClick();
        MaterialDialog sizeDialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // 30 lies inside the accepted range; the other test shows 66 lies outside it.
        DialogInputExtKt.getInputField(sizeDialog).setText("30");
        DialogActionExtKt.getActionButton(sizeDialog, WhichButton.POSITIVE).performClick();
        idle();
        SharedPreferences stored = prefs.sharedPreferences;
        // Stored as an int; the default 0 would show the key was never written.
        assertEquals(30, stored.getInt("KEY_TEXT_SIZE_OVERLAY", 0));

        home.findViewById(R.id.ivTextColor).performClick();
        // The colour dialog's custom view holds one container whose children are the swatches, and
        // the third is expected to be blue.
        ViewGroup swatches = (ViewGroup) ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.custom);
        swatches = (ViewGroup) swatches.getChildAt(0);
        swatches.getChildAt(2).performClick();
        assertEquals(Color.BLUE, ((ColorDrawable) home.findViewById(R.id.ivTextColor).getBackground()).getColor());

        EditText content = home.findViewById(R.id.edtContent);
        content.setText("On air");
        // The text is only found stored after idling, so storing is posted rather than done on
        // each change.
        idle();
        assertEquals("On air", stored.getString("KEY_TEXT_CONTENT_OVERLAY", null));
        // The same text again within the delay (as a span change gives) still stores it.
        content.setText("Live");
        content.setText("Live");
        idle();
        assertEquals("Live", stored.getString("KEY_TEXT_CONTENT_OVERLAY", null));
    }

    @Test
    public void internalAudioWarnsAndOutOfRangeTextSizeIsRefused() {
        selectTab(R.id.navigation_settings);
        AppPreferences prefs = new AppPreferences(app);
        // Counting shown dialogs first makes the check below demand exactly one new dialog.
        int before = ShadowDialog.getShownDialogs().size();
        assertEquals(OptionMaps.audioSources.get(pickLast(R.id.sp_audio_source)), prefs.getAudioSource());
        // The one new dialog is the warning for internal audio.
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size());

        CompoundButton showText = home.findViewById(R.id.switch_show_text);
        showText.performClick();
        // The switch starts checked, so one click turns it off.
        assertFalse(showText.isChecked());

        home.findViewById(R.id.edtTextSize).performClick();
        MaterialDialog sizeDialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogInputExtKt.getInputField(sizeDialog).setText("66");
        DialogActionExtKt.getActionButton(sizeDialog, WhichButton.POSITIVE).performClick();
        idle();
        // A refused size leaves the key absent, not merely unchanged.
        assertFalse(prefs.sharedPreferences.contains("KEY_TEXT_SIZE_OVERLAY"));
        // The toast's text view holds the range message from resources.
        assertEquals(app.getString(R.string.text_size_between_value), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void shareAndStoreLinks() {
        selectTab(R.id.navigation_settings);
        home.findViewById(R.id.layoutShareApp).performClick();
        // Sharing goes through a chooser; the text ends with the app's own package id.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));
        home.findViewById(R.id.promoteLiLyLayout).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link opens the Play Store details page as a view intent.
        assertTrue(store.getData().toString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void overlayImageIsPickedAndStored() {
        selectTab(R.id.navigation_settings);
        home.findViewById(R.id.tvImagePath).performClick();
        // The picker is started for a result inside a chooser; receiveResult routes a result back
        // to the request it matches.
        Intent chooser = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The result carries a file URI to the new screenshot.
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(newScreenshot)));
        idle();
        // The path stored is the file's absolute path, taken from the file URI.
        assertEquals(newScreenshot.getAbsolutePath(),
                new AppPreferences(app).sharedPreferences.getString("KEY_TEXT_IMAGE_OVERLAY_PATH", null));
        // The label shows the same path that was stored.
        assertEquals(newScreenshot.getAbsolutePath(), ((TextView) home.findViewById(R.id.tvImagePath)).getText().toString());
    }
}
