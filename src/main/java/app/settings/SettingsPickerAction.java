/*
 * Builds and shows one of three settings editors by action and attaches a SettingsResultHandler
 * with the same action number to take the result. Actions 0 and 1 set up an object for the text or
 * background color, give it a title, and call a() on it. Any other value prompts for the text
 * size, prefilled with the current edtTextSize text. The handler, not this class, paints the
 * views, updates the fragment's color fields and saves the preferences.
 */
package app.settings;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dalnetix.pie.recorder.R;

import app.databinding.RecorderSettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsPickerAction implements Function0 {
    public final int action;
    public final SettingsFragment fragment;
    public final RecorderSettingsBinding binding;

    public SettingsPickerAction(SettingsFragment fragment, RecorderSettingsBinding binding, int action) {
        this.action = action;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {

        switch (action) {
            case 0: {
                FragmentActivity requireContext2 = fragment.requireActivity();
                t2.c_2 baseColorPicker = new t2.c_2(requireContext2);
                baseColorPicker.c = "Text Color";
                baseColorPicker.h = w2.a_2.SQAURE;

                // Handler action 0 writes ivTextColor, fragment.textColor and
                // KEY_TEXT_COLOR_OVERLAY. Action 1 below does the same with the background view,
                // field and key.
                SettingsResultHandler settingsResultHandler = new SettingsResultHandler(0, binding, fragment);

                baseColorPicker.f = new t2.b_2(settingsResultHandler, 0);

                baseColorPicker.a();

                return Unit.INSTANCE;
            }
            case 1: {
                FragmentActivity requireContext3 = fragment.requireActivity();
                t2.c_2 baseColorPicker2 = new t2.c_2(requireContext3);
                baseColorPicker2.c = "Background Color";
                baseColorPicker2.h = w2.a_2.SQAURE;
                SettingsResultHandler settingsResultHandler2 = new SettingsResultHandler(1, binding, fragment);

                baseColorPicker2.f = new t2.b_2(settingsResultHandler2, 0);

                baseColorPicker2.a();
                return Unit.INSTANCE;
            }
            default: {
                Context requireContext = fragment.requireContext();
                g.d dialog = new g.d(requireContext);
                // String.valueOf turns a null text into "null", so the prompt never gets a null
                // prefill. Handler action 2 rejects entries outside 7 to 65 with a toast.
                String textSize = String.valueOf(binding.edtTextSize.getText());
                com.bumptech.glide.AppUtils.setupInputDialog(
                        dialog,
                        fragment.getString(R.string.str_text_size),
                        textSize,
                        2,
                        2,
                        true,
                        new SettingsResultHandler(2, binding, fragment)
                );
                g.d.e(dialog, R.string.str_text_size, null, 2);
                g.d.b(dialog, R.string.str_cancel);
                g.d.c(dialog, R.string.str_ok, null, 6);
                dialog.show();
                return Unit.INSTANCE;
            }
        }
    }


}
