/*
 * No-argument Kotlin callback for VideoFragment whose id selects the action. Id 0 requests a
 * permission, 1 starts recording, 3 reloads the video list, and 2 or any other id shows the
 * rename-failed toast. RenameConfirmHandler passes 4 and ResultCallback passes 2, so both rename
 * paths end on that toast. Every branch returns Unit.
 */
package app.settings;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.core.RecordRequestedEvent;
import app.databinding.HomeBinding;
import app.eula.ScreenActions;
import app.video.viewmodel.VideoListViewModel;
import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.RequestPermissionsActivity;
import com.dalnetix.pie.recorder.services.CircularRecorderService;
import com.dalnetix.pie.recorder.services.DefaultRecorderService;
import com.dalnetix.pie.recorder.services.TabBarRecorderService;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import runtime.Intrinsics;
import util.MathClamp;
import permissions.PermissionEnvironment;
import ui.dialog.FragmentCallback;

public final class ActionLambda implements Function0 {
    public final int id;
    public final VideoFragment fragment;

    public ActionLambda(VideoFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        VideoFragment p = fragment;
        switch (id) {
            case 0:
                int i = VideoFragment.ZERO_CODE;
                // The same fresh tag goes to both requestPermission and the FragmentCallback built
                // for it.
                String s = MathClamp.newTag();
                PermissionEnvironment.requestPermission(p.requireActivity(), s, new FragmentCallback(2, p, s));
                return unit;
            case 1:
                int i2 = VideoFragment.ZERO_CODE;
                Context ctx = p.requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
                // On API level 34 and above no service is started here. When AppUtils reports none
                // running, RequestPermissionsActivity is opened with ScreenActions(3) extras
                // instead.
                if (Build.VERSION.SDK_INT >= 34) {
                    if (!com.bumptech.glide.AppUtils.isRecorderServiceRunning(ctx)) {
                        FragmentActivity act = p.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(act, "requireActivity(...)");
                        com.bumptech.glide.AppUtils.startActivityWithExtras(act, RequestPermissionsActivity.class, new ScreenActions(3));
                    }
                } else if (!com.bumptech.glide.AppUtils.isRecorderServiceRunning(ctx)) {
                    // The recorder service depends on the layout direction and the chosen mode
                    if (p.getResources().getConfiguration().getLayoutDirection() == 1) {
                        int mode = p.getSharedPreferences().getMenuStyle();
                        // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL. In that case menu
                        // style 2 or 3 picks TabBarRecorderService, and every other style, 0
                        // included, picks CircularRecorderService.
                        Class recorderService = (mode == 1 || !(mode == 2 || mode == 3)) ? CircularRecorderService.class : TabBarRecorderService.class;
                        FragmentActivity act2 = p.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(act2, "requireActivity(...)");
                        // The last argument is true only when the menu style is 3.
                        com.bumptech.glide.AppUtils.startRecorderService(act2, recorderService, p.getSharedPreferences().getMenuStyle() == 3);
                    } else {
                        int mode2 = p.getSharedPreferences().getMenuStyle();
                        // Left-to-right mapping: style 1 gives CircularRecorderService, 2 or 3
                        // give TabBarRecorderService, and 0 or any other value gives
                        // DefaultRecorderService. That fallback is the only difference from the
                        // right-to-left branch.
                        Class recorderService = (mode2 == 0 || mode2 != 1) ? (mode2 == 2 || mode2 == 3) ? TabBarRecorderService.class : DefaultRecorderService.class : CircularRecorderService.class;
                        FragmentActivity act3 = p.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(act3, "requireActivity(...)");
                        com.bumptech.glide.AppUtils.startRecorderService(act3, recorderService, p.getSharedPreferences().getMenuStyle() == 3);
                    }
                }
                // Posted on every id 1 call, whether a service was started, the activity was
                // opened or a service was already running.
                EventBus.getDefault().post(new RecordRequestedEvent());
                View layoutStopFromHome = ((HomeBinding) p.getBinding()).layoutStopFromHome;
                Intrinsics.checkNotNullExpressionValue(layoutStopFromHome, "layoutStopFromHome");
                // The record control is disabled and DispatchRunnable(p, 5) is scheduled only
                // while the stop layout is GONE. The delay is the countdown in seconds times 1000,
                // so 3 waits 3000 ms and 0 runs it on the next main-loop pass.
                if (layoutStopFromHome.getVisibility() == View.GONE) {
                    ((HomeBinding) p.getBinding()).layoutRecordFromHome.setEnabled(false);
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.compose.material.ripple.DispatchRunnable(p, 5), p.getSharedPreferences().getCountdown() * 1000);
                }
                return unit;
            case 2:
                int i3 = VideoFragment.ZERO_CODE;
                Context ctx2 = p.requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx2, "requireContext(...)");
                String failMsg = p.getString(R.string.message_rename_failed);
                Intrinsics.checkNotNullExpressionValue(failMsg, "getString(...)");
                com.bumptech.glide.AppUtils.showErrorToast(ctx2, failMsg);
                return unit;
            // Reloads through the activity-scoped view model, cast back to its concrete class.
            case 3:
                int i4 = VideoFragment.ZERO_CODE;
                ((VideoListViewModel) p.getViewModel()).loadVideos();
                return unit;
            default:
                int i5 = VideoFragment.ZERO_CODE;
                Context ctx3 = p.requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx3, "requireContext(...)");
                String failMsg2 = p.getString(R.string.message_rename_failed);
                Intrinsics.checkNotNullExpressionValue(failMsg2, "getString(...)");
                com.bumptech.glide.AppUtils.showErrorToast(ctx3, failMsg2);
                return unit;
        }
    }
}
