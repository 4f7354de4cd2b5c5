/*
 * Saves a settings switch's new state as soon as it changes. Action 0 goes through
 * setBluetoothAudio, 1 writes KEY_SHOW_TIMER, and any other value writes
 * KEY_BACKGROUND_TEXT_ENABLE straight to the shared preferences.
 */
package app.settings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final SettingsFragment fragment;

    public PreferenceToggleListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (action) {
            case 0: {
                fragment.getPreferences().setBluetoothAudio(isChecked);
                return;
            }
            case 1: {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the new value can be read right after this call.
                SharedPreferences.Editor editor = fragment.getPreferences().sharedPreferences.edit().putBoolean("KEY_SHOW_TIMER", isChecked);
                if (editor != null) {
                    editor.apply();
                }
                return;
            }
            default: {
                SharedPreferences.Editor editor = fragment.getPreferences().sharedPreferences.edit().putBoolean("KEY_BACKGROUND_TEXT_ENABLE", isChecked);
                if (editor != null) {
                    editor.apply();
                }
                return;
            }
        }

    }

}
