/*
 * Answers the four outcomes of a permission check for one screen, picking the branch by kind. A
 * first or repeated request either asks the system through the fragment or runs the settings' own
 * request step. A grant hides the denied-permission layout and loads the list, or opens the
 * overlay image picker. A permanent denial shows a dialog whose positive button leads to the app's
 * settings. first and second hold different types per kind, so every branch casts them by the
 * class comment's layout.
 */
package ui.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalnetix.pie.recorder.R;

import app.databinding.HomeBinding;
import app.dialogs.ConfirmDialog;
import app.settings.FragmentAction;
import app.settings.ImagesFragment;
import app.settings.ImagesLambda;
import app.settings.SettingsCallback;
import app.settings.SettingsFragment;
import app.settings.VideoFragment;
import app.video.viewmodel.VideoListViewModel;
import media.MediaCallback;

/**
 * A storage permission request's steps for one screen: kind 0 the images tab (first = the
 * fragment, second = the permission), 1 the settings' overlay image (first = the binding, second =
 * the fragment), 2 the videos tab (first = the fragment, second = the permission). Requests go to
 * the fragment's own result handler (1001, or the settings' permissionRequestCode).
 */
public final class FragmentCallback implements MediaCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public FragmentCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onRequest() {
        // Kind 1 keeps its fragment in second, so it cannot reach the default branch, which casts
        // first to Fragment and second to the permission string.
        switch (kind) {
            case 1:
                new SettingsCallback((SettingsFragment) second, 1).invoke(null);
                return;
            default:
                ((Fragment) first).requestPermissions(new String[]{(String) second}, 1001);
        }
    }

    @Override
    public final void onRequestAgain() {
        // A retry after a denial asks exactly like a first request; no rationale is shown here.
        onRequest();
    }

    @Override
    public final void onGranted() {
        switch (kind) {
            case 0: {
                ImagesFragment fragment = (ImagesFragment) first;
                // The layout field is checked for null before it is hidden, and the folder loads
                // either way.
                if (fragment.deniedPermissionLayout != null) {
                    fragment.deniedPermissionLayout.setVisibility(View.GONE);
                }
                fragment.getActivityViewModel().loadFolderFiles();
                return;
            }
            case 1:
                // Permission held: pick the overlay image.
                new FragmentAction((SettingsFragment) second, 7).invoke();
                return;
            default: {
                // Kind 2 and any unlisted kind land here, so first must be a VideoFragment whose
                // binding is a HomeBinding.
                VideoFragment fragment = (VideoFragment) first;
                ((HomeBinding) fragment.getBinding()).layoutDeniedPermission.setVisibility(View.GONE);
                ((VideoListViewModel) fragment.getViewModel()).loadVideos();
            }
        }
    }

    /** Denied for good: only the app's settings screen can grant it. */
    @Override
    public final void onNeverAskAgain() {
        switch (kind) {
            case 0: {
                ImagesFragment fragment = (ImagesFragment) first;
                ConfirmDialog dialog = new ConfirmDialog(fragment.requireContext());
                ConfirmDialog.setMessage(dialog, R.string.str_permission_never_ask_storage, null, 6);
                ConfirmDialog.setNegativeButton(dialog, R.string.str_cancel);
                ConfirmDialog.setPositiveButton(dialog, R.string.str_open_setting, new ImagesLambda(fragment, 1), 2);
                dialog.show();
                return;
            }
            case 1: {
                // SettingsCallback 2 takes its dialog as a g.d.
                SettingsFragment fragment = (SettingsFragment) second;
                g.d dialog = new g.d(fragment.requireContext());
                g.d.message(dialog, R.string.str_permission_never_ask_storage, null, 6);
                g.d.b(dialog, R.string.str_cancel);
                g.d.c(dialog, R.string.str_open_setting, new SettingsCallback(fragment, 2), 2);
                dialog.show();
                return;
            }
            default: {
                VideoFragment fragment = (VideoFragment) first;
                ConfirmDialog dialog = new ConfirmDialog(fragment.requireContext());
                ConfirmDialog.setMessage(dialog, R.string.str_permission_never_ask_storage, null, 6);
                ConfirmDialog.setNegativeButton(dialog, R.string.str_cancel);
                // The lambda receives the shown dialog as its argument. It opens the app's
                // settings through the view model, then dismisses the dialog itself, and returns
                // Unit to satisfy the Kotlin function type.
                ConfirmDialog.setPositiveButton(dialog, R.string.str_open_setting, dialogShown -> {
                    ((VideoListViewModel) fragment.getViewModel()).openAppSettings(fragment.requireActivity());
                    ((ConfirmDialog) dialogShown).dismiss();
                    return kotlin.Unit.INSTANCE;
                }, 2);
                dialog.show();
            }
        }
    }
}
