/*
 * Shows the image folder list from an activity-scoped VideoListViewModel and reloads it on resume
 * and whenever an ImagesRefreshEvent arrives on the EventBus default instance. onViewCreated
 * registers with the bus, caches the denied-permission layout, observes folderFiles through
 * ImagesLambda index 0 and wires the Allow button to ProviderLambda index 0, which requests the
 * media permission. onRequestPermissionsResult then hides the denied layout on a grant. On a
 * refusal it either asks again or offers app settings through a dialog.
 */
package app.settings;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.runtime.internal.StabilityInferred;

import com.dalnetix.pie.recorder.R;

import org.greenrobot.eventbus.ThreadMode;

import app.core.ImagesRefreshEvent;
import app.dialogs.ConfirmDialog;
import app.ui2.ObserverAdapter;
import app.video.viewmodel.VideoListViewModel;
import kotlin.Lazy;

@StabilityInferred
public final class ImagesFragment extends app.settings.BaseHiltFragmentCompat {

    public static final int ZERO_CODE = 0;
    /**
     * getValue runs ProviderLambda with index 1, which returns the VideoListViewModel from the
     * host activity's ViewModelProvider, so this fragment shares that instance with the activity.
     */
    public final Lazy viewModelDelegate = e2.l_2.v(new ProviderLambda(this, 1));

    public LinearLayout deniedPermissionLayout;

    public final VideoListViewModel getActivityViewModel() {
        return (VideoListViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_images;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the guarded register in onViewCreated. A recreated view
        // finds the fragment still registered and skips registering again.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ImagesRefreshEvent event) {
        eb.a_2.E(event, "event");
        this.getActivityViewModel().loadFolderFiles();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        eb.a_2.E(permissions, "permissions");
        eb.a_2.E(grantResults, "grantResults");
        if (requestCode == 1001) {
            boolean granted;
            // Granted means a non-empty result whose first entry is 0, the value of
            // PackageManager.PERMISSION_GRANTED. An empty array, as when the request is cancelled,
            // counts as refused.
            if (!(grantResults.length == 0) && grantResults[0] == 0) {
                granted = true;
            } else {
                granted = false;
            }

            if (granted) {
                if (this.deniedPermissionLayout != null) {
                    LinearLayout deniedLayout = this.deniedPermissionLayout;
                    if (deniedLayout != null) {
                        deniedLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                String permission;
                // The permission must match the one the Allow button requests: READ_MEDIA_IMAGES
                // from API 33, WRITE_EXTERNAL_STORAGE below that.
                if (Build.VERSION.SDK_INT >= 33) {
                    permission = "android.permission.READ_MEDIA_IMAGES";
                } else {
                    permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                }
                // When no rationale should be shown after a refusal, the user has usually chosen
                // not to be asked again, so the dialog sends them to app settings instead of
                // requesting again.
                if (this.shouldShowRequestPermissionRationale(permission)) {
                    this.requestPermissions(new String[]{permission}, 1001);
                } else {
                    Context context = this.requireContext();
                    eb.a_2.C(context, "requireContext(...)");
                    ConfirmDialog confirmDialog = new ConfirmDialog(context);
                    ConfirmDialog.setMessage(confirmDialog, R.string.str_permission_never_ask_storage, null, 6);
                    ConfirmDialog.setNegativeButton(confirmDialog, R.string.str_cancel);
                    ConfirmDialog.setPositiveButton(confirmDialog, R.string.str_open_setting, new ImagesLambda(this, 1), 2);
                    confirmDialog.show();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.getActivityViewModel().loadFolderFiles();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        eb.a_2.E(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }

        View root = this.getView();
        LinearLayout deniedLayout;
        if (root != null) {
            View found = root.findViewById(R.id.layoutDeniedPermission);
            if (found instanceof LinearLayout) {
                deniedLayout = (LinearLayout) found;
            } else {
                deniedLayout = null;
            }
        } else {
            deniedLayout = null;
        }

        this.deniedPermissionLayout = deniedLayout;
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not stack observers.
        this.getActivityViewModel().folderFiles.observe(this.getViewLifecycleOwner(), new ObserverAdapter(3, new ImagesLambda(this, 0)));
        AppCompatButton btnAllow = null;
        root = this.getView();
        View allowView = null;
        if (root != null) {
            allowView = root.findViewById(R.id.btnAllow);
        }
        if (allowView instanceof AppCompatButton) {
            btnAllow = (AppCompatButton) allowView;
        }

        if (btnAllow != null) {
            com.bumptech.glide.AppUtils.setThrottledClickListener(btnAllow, new ProviderLambda(this, 0));
        }
    }

    public ImagesFragment() {
        super();
    }
}
