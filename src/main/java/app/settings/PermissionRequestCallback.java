/*
 * Handles the stages of a runtime permission request for one of three settings switches, chosen by
 * action. Action 0 uses switchBluetoothAudio, setBluetoothAudio and code 1004. Action 1 uses
 * switchRecordAudio, setRecordAudio and code 1002. Any other value uses switchHideFab, setHideFab
 * and code 1003. SettingsSwitchListener builds an instance with the permission name and the switch
 * state and hands it to PermissionEnvironment.requestPermission. The request paths turn the switch
 * off and ask the fragment for the permission, the granted path only writes the preference, and
 * the never-ask path turns the switch off and shows a dialog.
 */
package app.settings;

import androidx.fragment.app.Fragment;

import app.databinding.RecorderSettingsBinding;
import dialogs.PermissionDialogFactory;
import media.MediaCallback;

public final class PermissionRequestCallback implements MediaCallback {

    /**
     * Picks the switch, setter and code. SettingsSwitchListener passes 1 for RECORD_AUDIO, 2 for
     * POST_NOTIFICATIONS and 0 for BLUETOOTH_CONNECT, so 2 falls into each default branch.
     */
    public final int action;
    public final RecorderSettingsBinding binding;
    public final SettingsFragment fragment;
    public final String permissionName;
    /**
     * Value written by onGranted. SettingsSwitchListener builds this callback only when a switch
     * has turned on, so on those paths it is true.
     */
    public final boolean enabled;

    public PermissionRequestCallback(
            RecorderSettingsBinding binding,
            SettingsFragment fragment,
            String permissionName,
            boolean enabled,
            int action
    ) {
        this.action = action;
        this.binding = binding;
        this.fragment = fragment;
        this.permissionName = permissionName;
        this.enabled = enabled;
    }

    @Override
    public final void onRequest() {

        Fragment fragment = this.fragment;

        // The switch is set off before the request, and onGranted never sets it back on; it only
        // stores the preference.
        switch (action) {
            case 0: {
                this.binding.switchBluetoothAudio.setChecked(false);
                // Each action keeps one code across this class: 1004, 1002 or 1003 goes to both
                // requestPermissions here and PermissionDialogFactory in onNeverAskAgain.
                fragment.requestPermissions(
                        new String[]{this.permissionName},
                        1004
                );
                return;
            }
            case 1: {
                this.binding.switchRecordAudio.setChecked(false);
                fragment.requestPermissions(
                        new String[]{this.permissionName},
                        1002
                );
                return;
            }
            default: {
                this.binding.switchHideFab.setChecked(false);
                fragment.requestPermissions(
                        new String[]{this.permissionName},
                        1003
                );
                return;
            }
        }

    }

    @Override
    public final void onGranted() {

        switch (action) {
            case 0: {
                this.fragment.getPreferences().setBluetoothAudio(this.enabled);
                return;
            }
            case 1: {
                this.fragment.getPreferences().setRecordAudio(this.enabled);
                return;
            }
            default: {
                this.fragment.getPreferences().setHideFab(this.enabled);
                return;
            }
        }
    }

    @Override
    public final void onNeverAskAgain() {

        // requireActivity throws IllegalStateException if the fragment is not attached. The dialog
        // is shown under a tag that differs per action.
        switch (action) {
            case 0: {
                this.binding.switchBluetoothAudio.setChecked(false);

                PermissionDialogFactory.newInstance(1004).show(
                        this.fragment.requireActivity().getSupportFragmentManager(),
                        "RequestBluetoothPermissionDialog");
                return;
            }
            case 1: {
                this.binding.switchRecordAudio.setChecked(false);

               PermissionDialogFactory.newInstance(1002).show(
                        this.fragment.requireActivity().getSupportFragmentManager(),
                        "RequestAudioPermissionDialog");
                return;
            }
            default: {

                this.binding.switchHideFab.setChecked(false);
                PermissionDialogFactory.newInstance(1003).show(
                        this.fragment.requireActivity().getSupportFragmentManager(),
                        "RequestNotificationPermissionDialog"
                );
                return;
            }
        }
    }

    @Override
    public final void onRequestAgain() {

        Fragment fragment = this.fragment;

        // Same steps and codes as onRequest for every action.
        switch (action) {
             case 0: {
            this.binding.switchBluetoothAudio.setChecked(false);
            fragment.requestPermissions(
                    new String[]{this.permissionName},
                    1004
            );

                 return;
             }
             case 1: {
                 this.binding.switchRecordAudio.setChecked(false);
                 fragment.requestPermissions(
                         new String[]{this.permissionName},
                         1002
                 );
                 return;
             }
             default: {
                 this.binding.switchHideFab.setChecked(false);
                 fragment.requestPermissions(
                         new String[]{this.permissionName},
                         1003
                 );
                 return;
             }
        }

    }
}
