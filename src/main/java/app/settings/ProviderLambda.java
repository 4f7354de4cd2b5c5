/*
 * Supplies two zero-argument actions for ImagesFragment. Index 0 requests the media-image
 * permission for the fragment's activity, passing a FragmentCallback that carries the fragment and
 * the permission name. Any other index returns the activity-scoped VideoListViewModel that
 * ImagesFragment's viewModelDelegate uses.
 */
package app.settings;

import android.Manifest;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import ui.dialog.FragmentCallback;
import permissions.PermissionEnvironment;
import app.video.viewmodel.VideoListViewModel;
import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {

    public final int index;
    public final ImagesFragment owner;

    public ProviderLambda(ImagesFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ImagesFragment fragment = this.owner;
        switch (index) {
            case 0:
                String permission;
                // This uses the same API 33 split as ImagesFragment.onRequestPermissionsResult, so
                // the refusal handling checks the permission that was actually requested.
                if (Build.VERSION.SDK_INT >= 33) {
                    permission = "android.permission.READ_MEDIA_IMAGES";
                } else {
                    permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                }
                PermissionEnvironment.requestPermission(
                        fragment.requireActivity(),
                        permission,
                        new FragmentCallback(0, fragment, permission));
                return nb.d0_2.a;
            default:
                FragmentActivity activity = fragment.requireActivity();
                eb.a_2.C(activity, "requireActivity(...)");
                // With an activity as owner, repeated calls return one instance for as long as the
                // activity's ViewModelStore lives.
                return (VideoListViewModel) new ViewModelProvider(activity).get(VideoListViewModel.class);
        }
    }
}
