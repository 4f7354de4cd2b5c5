/*
 * Runs one of three callbacks picked by action, each returning Unit so it fits where a Kotlin
 * one-argument function is expected. Action 0 saves the given string as the overlay text. Action 1
 * asks for storage permissions. Any other value opens the app's system settings through the
 * fragment's view model.
 */
package app.settings;

import android.content.SharedPreferences;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.MathClamp;
import app.video.viewmodel.VideoListViewModel;

public final class SettingsCallback implements Function1 {
    public final int action;
    public final SettingsFragment fragment;

    public SettingsCallback(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (action) {
            case 0: {
                String str = (String) obj;

                SharedPreferences.Editor editor = fragment.getPreferences().sharedPreferences.edit();
                SharedPreferences.Editor editor1;
                if ((Object) str instanceof Boolean) {
                    editor1 = editor.putBoolean("KEY_TEXT_CONTENT_OVERLAY", (Boolean) (Object) str);
                } else {
                    editor1 = editor.putString("KEY_TEXT_CONTENT_OVERLAY", str);
                }
                if (editor1 != null) {
                    editor1.apply();
                }
                return Unit.INSTANCE;

            }
            case 1: {

                // The request is made on the activity, so the result goes to the activity's
                // onRequestPermissionsResult with the fragment's permissionRequestCode.
                String[] storagePermissions = MathClamp.getStoragePermissions();

                ActivityCompat.requestPermissions(
                        fragment.requireActivity(),
                        storagePermissions,
                        fragment.permissionRequestCode);

                return Unit.INSTANCE;

            }
            default: {
                g.d dialog = (g.d) obj;

                // getViewModel() must return a VideoListViewModel or the cast throws
                // ClassCastException. Settings are opened before dismiss is called on the
                // argument.
                VideoListViewModel viewModel = (VideoListViewModel) fragment.getViewModel();
                FragmentActivity requireContext2 = fragment.requireActivity();

                viewModel.openAppSettings(requireContext2);

                dialog.dismiss();
                return Unit.INSTANCE;
            }

        }
    }
}
