/*
 * Click handler for the Allow button. Based on the captured permission state, it either proceeds,
 * asks the system for permissions, or raises a settings-dialog flag. If access is already granted
 * it calls onAllowClick straight away. If access is not granted and a rationale should be shown,
 * it checks record-audio access again against the context and either proceeds or sets
 * showSettingsDialog to true. With no rationale it launches the request for the whole permission
 * list.
 */
package app.eula;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import z2.PermissionState;
import z2.PermissionStateHolder;

public final class RecordPermissionAction implements Function0 {
    public final PermissionStateHolder $permissionState;
    public final Context $context;
    public final Function0 $onAllowClick;
    public final MutableState $showSettingsDialog;
    public final ManagedActivityResultLauncher $permissionLauncher;
    public final List $permissions;

    public RecordPermissionAction(PermissionStateHolder permissionState, Context context, Function0 allowOnClick, MutableState showSettingsDialog, ManagedActivityResultLauncher permissionLauncher, List permissions) {
        this.$permissionState = permissionState;
        this.$context = context;
        this.$onAllowClick = allowOnClick;
        this.$showSettingsDialog = showSettingsDialog;
        this.$permissionLauncher = permissionLauncher;
        this.$permissions = permissions;
    }

    @Override
    public final Object invoke() {
        // The cast needs the holder to be a PermissionState, because isGranted and
        // shouldShowRationale are read from it.
        PermissionState state = (PermissionState) this.$permissionState;
        boolean booleanValue = ((Boolean) state.isGranted.getValue()).booleanValue();
        Function0 onAllowClick = this.$onAllowClick;
        if (!booleanValue) {
            if (((Boolean) state.shouldShowRationale.getValue()).booleanValue()) {
                // If this check on the context reports access, the callback runs even though
                // isGranted was false. The dialog flag is raised only when the check fails.
                if (com.bumptech.glide.AppUtils.hasRecordAudioPermission(this.$context)) {
                    onAllowClick.invoke();
                } else {
                    this.$showSettingsDialog.setValue(Boolean.TRUE);
                }
            } else {
                // toArray(new String[0]) returns a String[] sized to the list, so an empty list
                // launches with an empty array.
                Object[] permissionArray = ((Collection) this.$permissions).toArray(new String[0]);
                this.$permissionLauncher.launch(permissionArray);
            }
        } else {
            onAllowClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
