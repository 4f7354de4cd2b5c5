/*
 * Reacts to each settings switch by action: it saves the switch's state, requests a permission
 * first, or posts an overlay change on the default EventBus. Actions 0, 2 and 3 cover recording
 * audio, hiding the floating button and Bluetooth audio. Turning any of these off saves false
 * directly, while turning one on may first go through PermissionEnvironment.requestPermission with
 * a PermissionRequestCallback, whose own action numbers differ from these. Action 1 and the
 * default action show an image or text overlay only while AppUtils.isRecorderServiceRunning
 * accepts the context, and they post a null payload when switched off. Where an overlay cannot be
 * shown, the switch is set back off.
 */
package app.settings;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.dalnetix.pie.recorder.R;

import app.core.ConfigWrapper;
import app.core.FileHolder;
import app.databinding.RecorderSettingsBinding;
import app.model.TextOverlay;
import dialogs.PermissionDialogFactory;
import kotlin.text.StringsKt;
import ui.dialog.FragmentCallback;
import ui.dialog.HideFabDescriptionDialog;
import util.MathClamp;
import permissions.PermissionEnvironment;

import java.io.File;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final SettingsFragment fragment;
    public final RecorderSettingsBinding binding;

    public SettingsSwitchListener(SettingsFragment fragment, RecorderSettingsBinding binding, int action) {
        this.action = action;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (action) {
            case 0:
                if (isChecked) {
                    // The callback gets action 1, which maps to switchRecordAudio and
                    // setRecordAudio in PermissionRequestCallback; in that path the preference is
                    // written only from onGranted.
                    PermissionEnvironment.requestPermission(
                            fragment.requireActivity(),
                            "android.permission.RECORD_AUDIO",

                            new PermissionRequestCallback(
                                    binding,
                                    fragment,
                                    "android.permission.RECORD_AUDIO",
                                    isChecked,
                                    1
                            )
                    );
                } else {

                    fragment.getPreferences().setRecordAudio(isChecked);

                }
                // Runs on both branches, after either starting the request or saving false.
                fragment.updateAudioSourceVisibility();
                return;

            case 1: {
                // Off posts no file, which removes the overlay.
                if (!isChecked) {
                    // The off branch returns before the service check, so FileHolder(null) is
                    // posted even when the service is not running.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new FileHolder(null));
                    return;
                }
                Context requireContext3 = fragment.requireContext();
                // Image overlay needs isRecorderServiceRunning to accept the context. Otherwise the switch is reset
                // and the launch-screen-mode message is shown.
                if (com.bumptech.glide.AppUtils.isRecorderServiceRunning(requireContext3)) {
                    File file;
                    // Empty path text gives a null file, which is handled as no image chosen
                    // rather than as a missing file.
                    if (!TextUtils.isEmpty(binding.tvImagePath.getText())) {
                        file = new File(binding.tvImagePath.getText().toString());
                    } else {
                        file = null;
                    }
                    if (file != null && file.exists()) {
                        // An existing file is posted as is, and the switch stays on.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new FileHolder(file));
                    } else {
                        SwitchCompat switchShowImage = binding.switchShowImage;
                        // The switch goes off before the storage request, and FragmentCallback
                        // with action 1 is passed as that request's callback.
                        if (file == null) {
                            switchShowImage.setChecked(false);
                            String storagePermission = MathClamp.getStoragePermission();
                            PermissionEnvironment.requestPermission(
                                    fragment.requireActivity(),
                                    storagePermission,
                                    new FragmentCallback(1, binding, fragment)
                            );
                        } else if (!file.exists()) {

                            switchShowImage.setChecked(false);
                            Context requireContext4 = fragment.requireContext();

                            String string2 = fragment.getString(R.string.image_overlay_file_not_exits);

                            com.bumptech.glide.AppUtils.showInfoToast(requireContext4, string2);
                        }
                    }
                } else {

                    binding.switchShowImage.setChecked(false);

                    Context requireContext4 = fragment.requireContext();

                    String string3 = fragment.getString(R.string.please_launch_screen_mode);

                    com.bumptech.glide.AppUtils.showInfoToast(requireContext4, string3);
                }
                return;
            }

            case 2:

                if (isChecked) {

                    int sdkInt = Build.VERSION.SDK_INT;

                    // Notifications are disabled for the app
                    if (sdkInt >= 24 &&
                            !((NotificationManager) fragment.lazyBinding.getValue()).areNotificationsEnabled()
                    ) {

                        // Android 13 and above: request the runtime permission
                        if (sdkInt >= 33) {

                            PermissionEnvironment.requestPermission(
                                    fragment.requireActivity(),
                                    "android.permission.POST_NOTIFICATIONS",
                                    new PermissionRequestCallback(
                                            binding,
                                            fragment,
                                            "android.permission.POST_NOTIFICATIONS",
                                            isChecked,
                                            2
                                    )
                            );

                        } else {

                            // Below API 33 there is no runtime notification permission to request,
                            // so the switch is reset and the dialog with code 1003 is shown. It is
                            // the same dialog PermissionRequestCallback shows on never-ask-again
                            // for hide FAB.
                            binding.switchHideFab.setChecked(false);

                            PermissionDialogFactory.newInstance(1003).show(
                                    fragment.requireActivity().getSupportFragmentManager(),
                                    "RequestNotificationPermissionDialog"
                            );
                        }

                    } else {

                        // Notifications are on or the check was skipped, so the preference is
                        // saved and the instruction dialog is shown every time the switch turns
                        // on.
                        fragment.getPreferences().setHideFab(isChecked);

                        new HideFabDescriptionDialog().show(
                                fragment.requireActivity().getSupportFragmentManager(),
                                "DialogHideFabInstruction"
                        );
                    }

                } else {
                    fragment.getPreferences().setHideFab(isChecked);
                }

                return;


            case 3:
                // Callback action 0 maps to switchBluetoothAudio and setBluetoothAudio in
                // PermissionRequestCallback.
                if (isChecked) {
                    PermissionEnvironment.requestPermission(
                            fragment.requireActivity(),
                            "android.permission.BLUETOOTH_CONNECT",
                            new PermissionRequestCallback(
                                    binding,
                                    fragment,
                                    "android.permission.BLUETOOTH_CONNECT",
                                    isChecked,
                                    0
                            )
                    );
                    return;
                } else {
                    fragment.getPreferences().setBluetoothAudio(isChecked);
                    return;
                }

            default: {
                // Off posts no text, which removes the overlay.
                if (!isChecked) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ConfigWrapper(null));
                    return;
                }
                Context requireContext = fragment.requireContext();
                if (com.bumptech.glide.AppUtils.isRecorderServiceRunning(requireContext)) {
                    // 0 is sent as the background color when switchBackgroundText is off;
                    // otherwise the fragment's textBackgroundColor is sent.
                    int backgroundColor = ((RecorderSettingsBinding) fragment.getBinding()).switchBackgroundText.isChecked()
                            ? fragment.textBackgroundColor
                            : 0;
                    Integer textSize;
                    // Falls back to size 27 when the entered size is not a number
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ConfigWrapper(new TextOverlay(
                            String.valueOf(binding.edtContent.getText()),
                            (textSize = StringsKt.toIntOrNull(String.valueOf(binding.edtTextSize.getText()))) != null
                                    ? textSize.intValue()
                                    : 27,
                            fragment.textColor,
                            backgroundColor)));
                } else {
                    // Resetting the switch keeps it off when isRecorderServiceRunning rejects the context.
                    binding.switchShowText.setChecked(false);

                    Context requireContext2 = fragment.requireContext();

                    String string = fragment.getString(R.string.please_launch_screen_mode);

                    com.bumptech.glide.AppUtils.showInfoToast(requireContext2, string);
                }
                return;
            }
        }

    }
}
