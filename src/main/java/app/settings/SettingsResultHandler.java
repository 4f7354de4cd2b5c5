/*
 * Applies a result to the settings screen according to action, and first and second hold different
 * objects per action. For actions 0 to 2 they are the RecorderSettingsBinding and the
 * SettingsFragment. Actions 0 and 1 take a color int from the first argument, and action 2 takes
 * the entered text size from the second. Each one updates the view, and the fragment's color field
 * where there is one, then saves the value to shared preferences. Any other action treats first
 * and second as a CoroutineContext array and an index, and stores elements in turn.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalnetix.pie.recorder.R;

import app.databinding.RecorderSettingsBinding;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class SettingsResultHandler implements Function2 {

    public final int action;
    public final Object first;
    public final Object second;

    public SettingsResultHandler(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (action) {
            case 0: {
                // The unboxing cast throws if obj is null or not an Integer.
                // SettingsSwitchListener reads the stored textColor when it posts a text overlay.
                int rawColor = (Integer) obj;

                ((RecorderSettingsBinding) first)
                        .ivTextColor
                        .setBackgroundColor(rawColor);
                ((SettingsFragment) second).textColor = rawColor;
                ((SettingsFragment) second).getPreferences().sharedPreferences.edit().putInt("KEY_TEXT_COLOR_OVERLAY", rawColor).apply();
                return Unit.INSTANCE;

            }
            case 1: {
                // textBackgroundColor goes into the overlay only while switchBackgroundText is
                // checked; otherwise 0 is posted.
                int rawColor = (Integer) obj;

                ((RecorderSettingsBinding) first).ivTextBackgroundColor.setBackgroundColor(rawColor);
                ((SettingsFragment) second).textBackgroundColor = rawColor;
                ((SettingsFragment) second).getPreferences().sharedPreferences.edit().putInt("KEY_TEXT_BACKGROUND_COLOR_OVERLAY", rawColor).apply();
                return Unit.INSTANCE;
            }
            case 2: {
                    CharSequence charSequence = (CharSequence) obj2;

                    // parseInt throws NumberFormatException for empty or non-numeric text such as
                    // "abc", and nothing here catches it.
                    int parseInt = Integer.parseInt(charSequence.toString());
                    String value;

                    // Accepted text sizes are 7 to 65
                    boolean isBetweenRange = false;
                    // Both ends are inclusive: 7 and 65 pass, while 6 and 66 go to the error toast
                    // and leave edtTextSize and the stored size unchanged.
                    if (7 <= parseInt && parseInt < 66) isBetweenRange = true;

                    if (isBetweenRange) {

                        ((RecorderSettingsBinding)first)
                                .edtTextSize
                                .setText(charSequence.toString());

                        SettingsFragment settingsFragment = ((SettingsFragment)second);

                        com.facebook.AppPreferences preferences = settingsFragment.getPreferences();

                        // Boxing an int gives an Integer, so only the putInt branch runs.
                        Number number = parseInt;
                        SharedPreferences.Editor e = preferences.sharedPreferences.edit();
                        SharedPreferences.Editor e1;
                        if ((Object) number instanceof Boolean) {
                            e1 = e.putBoolean("KEY_TEXT_SIZE_OVERLAY", (Boolean) (Object) number);
                        } else if ((Object) number instanceof String) {
                            e1 = e.putString("KEY_TEXT_SIZE_OVERLAY", (String) (Object) number);
                        } else if (number instanceof Float) {
                            e1 = e.putFloat("KEY_TEXT_SIZE_OVERLAY", number.floatValue());
                        } else {
                            e1 = e.putInt("KEY_TEXT_SIZE_OVERLAY", number.intValue());
                        }
                        if (e1 != null) {
                            e1.apply();
                        }
                        return Unit.INSTANCE;
                    }
                    Context context = ((SettingsFragment)second).requireContext();

                        value = ((SettingsFragment)second).getString(R.string.text_size_between_value);

                        com.bumptech.glide.AppUtils.showErrorToast(context, value);

                        return Unit.INSTANCE;

            }
            default: {
                CoroutineContext[] ctx = (CoroutineContext[]) first;
                Ref.IntRef index = (Ref.IntRef) second;

                CoroutineContext.Element element = (CoroutineContext.Element) obj2;

                // Stores each element at the next free slot of the array
                ctx[index.element++] = element;

                return Unit.INSTANCE;
            }

        }

    }
}
