/*
 * Runs two chained permission flows for MainActivity through the MediaCallback methods.
 * requestType 0 handles audio and any other value handles storage. A storage grant calls
 * requestAudioPermission, and an audio grant opens AskDrawOverlayPermissionActivity and finishes
 * MainActivity, giving the order storage, then audio, then overlay. A plain denial repeats the
 * same request. A permanent denial shows a dialog whose positive button goes through
 * OpenSettingsListener.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;

import media.MediaCallback;
import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.AskDrawOverlayPermissionActivity;
import com.dalnetix.pie.recorder.activities.MainActivity;
import com.safedk.android.utils.Logger;
import dialog.DialogBuilder;

public final class PermissionRequester implements MediaCallback {
    // 0 handles the audio permission, any other value the storage permissions.
    public final int requestType;
    public final MainActivity context;

    public PermissionRequester(MainActivity activity, int requestType) {
        this.requestType = requestType;
        this.context = activity;
    }

    @Override
    public final void onRequest() {
        switch (requestType) {
            case 0:
                // The flows use distinct request codes, 1002 here and 1001 for storage, so results
                // can be told apart by code.
                context.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 1002);
                return;
            default:
                context.requestPermissions(lc.a0_2.p(), 1001);
                return;
        }
    }

    @Override
    public final void onGranted() {
        switch (requestType) {
            case 0:
                // Starting the next screen and then finishing removes MainActivity from the back
                // stack, so Back does not return to it.
                startActivityWithLog(context, new Intent(context, AskDrawOverlayPermissionActivity.class));
                context.finish();
                return;
            default:
                // A storage grant leads straight into the audio request, which chains the two
                // flows.
                context.requestAudioPermission();
                return;
        }
    }

    @Override
    public final void onRequestAgain() {
        // Issues exactly the same request as onRequest for each type.
        switch (requestType) {
            case 0:
                context.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 1002);
                return;
            default:
                context.requestPermissions(lc.a0_2.p(), 1001);
                return;
        }
    }

    @Override
    public final void onNeverAskAgain() {
        // Both dialogs share these two button labels.
        Integer openSetting = R.string.str_open_setting;
        Integer cancel = R.string.str_cancel;
        switch (requestType) {
            case 0:
                {
                    DialogBuilder dialog = new DialogBuilder(context);
                    DialogBuilder.setMessage(dialog, R.string.str_permission_never_ask_audio, null, 6);
                    DialogBuilder.setNegativeButton(dialog, cancel);
                    // The settings listener gets kind 0 here and 1 in the storage dialog,
                    // following the same split as requestType.
                    DialogBuilder.setPositiveButton(dialog, openSetting, new OpenSettingsListener(context, 0), 2);
                    dialog.show();
                    return;
                }
            default:
                {
                    DialogBuilder dialog = new DialogBuilder(context);
                    DialogBuilder.setMessage(dialog, R.string.str_permission_never_ask_storage, null, 6);
                    DialogBuilder.setNegativeButton(dialog, cancel);
                    DialogBuilder.setPositiveButton(dialog, openSetting, new OpenSettingsListener(context, 1), 2);
                    dialog.show();
                    return;
                }
        }
    }

    public static void startActivityWithLog(Context source, Intent intent) {
        // The log line is written on every call, even when intent is null and nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored instead of being passed to startActivity.
        if (intent == null) {
            return;
        }
        source.startActivity(intent);
    }
}
