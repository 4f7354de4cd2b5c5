/*
 * Saves a seek bar's progress as a volume and shows it beside the bar. Action 0 writes
 * mic_volume_preference and tvMicValue, and any other action writes internal_volume_preference and
 * tvInternalValue. All the work happens in onProgressChanged; the touch start and stop callbacks
 * do nothing.
 */
package app.settings;

import android.content.SharedPreferences;
import android.widget.SeekBar;

import app.databinding.RecorderSettingsBinding;

public final class VolumeSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {

    public final int action;
    public final SettingsFragment fragment;

    public VolumeSeekListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {

        switch (action) {
            case 0: {
                SharedPreferences prefs = fragment.getPreferences().sharedPreferences;

                SharedPreferences.Editor editor = prefs.edit();
                // i is boxed as an Integer, so the value is stored through putInt. For example,
                // progress 42 is stored as 42 and shown as "42".
                Number number = i;
                SharedPreferences.Editor e = prefs.edit();
                SharedPreferences.Editor e1;
                if ((Object) number instanceof Boolean) {
                    e1 = e.putBoolean("mic_volume_preference", (Boolean) (Object) number);
                } else if ((Object) number instanceof String) {
                    e1 = e.putString("mic_volume_preference", (String) (Object) number);
                } else if (number instanceof Float) {
                    e1 = e.putFloat("mic_volume_preference", number.floatValue());
                } else {
                    e1 = e.putInt("mic_volume_preference", number.intValue());
                }
                if (e1 != null) {
                    e1.apply();
                }
                editor.apply();
                ((RecorderSettingsBinding) fragment.getBinding()).tvMicValue.setText(String.valueOf(i));
                return;
            }
            default: {
                // Same steps as action 0, with the internal volume key and label.
                SharedPreferences prefs2 = fragment.getPreferences().sharedPreferences;

                SharedPreferences.Editor editor2 = prefs2.edit();
                Number number2 = i;
                SharedPreferences.Editor e2 = prefs2.edit();
                SharedPreferences.Editor e3;
                if ((Object) number2 instanceof Boolean) {
                    e3 = e2.putBoolean("internal_volume_preference", (Boolean) (Object) number2);
                } else if ((Object) number2 instanceof String) {
                    e3 = e2.putString("internal_volume_preference", (String) (Object) number2);
                } else if (number2 instanceof Float) {
                    e3 = e2.putFloat("internal_volume_preference", number2.floatValue());
                } else {
                    e3 = e2.putInt("internal_volume_preference", number2.intValue());
                }
                if (e3 != null) {
                    e3.apply();
                }
                editor2.apply();
                ((RecorderSettingsBinding) fragment.getBinding()).tvInternalValue.setText(String.valueOf(i));
                return;
            }
        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {


    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
