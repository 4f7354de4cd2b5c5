/*
 * A dialog for a permission that was permanently denied. newInstance stores the request code in
 * the fragment arguments. onCreateView reads that code to choose the title and text, and its
 * buttons either dismiss or open the app's settings page.
 */
package dialogs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalnetix.pie.recorder.R;

/**
 * Explains a permission the user turned down for good (request code 1002 microphone, 1003
 * notifications, 1004 Bluetooth) and offers the app's settings screen, the only place left to
 * grant it.
 */
public final class PermissionDialogFactory extends DialogFragment {
    public static final String KEY_CODE = "permission_code";

    public static PermissionDialogFactory newInstance(int code) {
        PermissionDialogFactory dialog = new PermissionDialogFactory();
        Bundle args = new Bundle();
        args.putInt(KEY_CODE, code);
        // Kept in the arguments rather than a field, so the code survives when the system
        // recreates the fragment.
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_permission_request, container, false);
        // requireArguments throws if the dialog was not created with arguments; a missing code
        // reads as 0 and gets the generic texts.
        int code = requireArguments().getInt(KEY_CODE);
        ((TextView) root.findViewById(R.id.tvTitle)).setText(code == 1002 ? R.string.microphone
                : code == 1003 ? R.string.notification : R.string.permission_require);
        ((TextView) root.findViewById(R.id.tvDescription)).setText(code == 1002 ? R.string.record_audio_explain
                : code == 1003 ? R.string.notification_description : R.string.explain_permissions);
        root.findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.btnAllow).setOnClickListener(v -> {
            // The package Uri opens this app's own details page in system settings.
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().getPackageName(), null)));
            dismiss();
        });
        return root;
    }
}
