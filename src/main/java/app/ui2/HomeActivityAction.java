/*
 * Runs one of three no-argument HomeActivity actions chosen by variant: 0 opens RemoveAdsActivity,
 * 1 handles the camera button, and any other value toggles BrushService. Each branch returns the
 * nb.d0_2.a value. The two static helpers log a trace line and start an intent only when it is
 * non-null.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.dalnetix.pie.recorder.activities.HomeActivity;
import com.dalnetix.pie.recorder.activities.RemoveAdsActivity;
import com.dalnetix.pie.recorder.activities.RequestPermissionsActivity;
import com.dalnetix.pie.recorder.services.BrushService;
import com.dalnetix.pie.recorder.services.CameraService;
import com.safedk.android.utils.Logger;

import app.core.SharedFlowHolder;
import app.recorder.components.ScreenRecorderService;
import kotlin.jvm.functions.Function0;

public final class HomeActivityAction implements Function0 {
    public final int variant;
    public final HomeActivity homeActivity;

    public HomeActivityAction(HomeActivity homeActivity, int i) {
        this.variant = i;
        this.homeActivity = homeActivity;
    }

    @Override
    public final Object invoke() {
        Object unit = nb.d0_2.a;
        int variant = this.variant;
        HomeActivity homeActivity = this.homeActivity;
        switch (variant) {
            case 0: {
                int marker = HomeActivity.initMarker;
                Intent intent = new Intent(homeActivity, (Class<?>) RemoveAdsActivity.class);
                // An empty extras bundle is attached, and HomeActivity is not finished, unlike the
                // remove-ads exit path.
                intent.putExtras(new Bundle());
                startActivityFromActivity(homeActivity, intent);
                return unit;
            }
            case 1: {
                int marker = HomeActivity.initMarker;
                // Permission is checked first. When CAMERA is not granted (checkSelfPermission
                // returns non-zero), the user is sent to RequestPermissionsActivity with
                // permission_code 1004, and CameraService is left untouched.
                if (ContextCompat.checkSelfPermission(homeActivity, "android.permission.CAMERA") != 0) {
                    Intent intent2 = new Intent(homeActivity, (Class<?>) RequestPermissionsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("permission_code", 1004);
                    intent2.putExtras(bundle);
                    startActivityFromContext(homeActivity, intent2);
                } else if (!com.bumptech.glide.AppUtils.isServiceRunning(homeActivity, ScreenRecorderService.class)) {
                    // The shared flow's current Boolean picks the direction: true stops
                    // CameraService, false starts it.
                    if (((Boolean) SharedFlowHolder.sharedFlow.getValue()).booleanValue()) {
                        homeActivity.stopService(new Intent(homeActivity, (Class<?>) CameraService.class));
                    } else {
                        homeActivity.startService(new Intent(homeActivity, (Class<?>) CameraService.class));
                    }
                }
                return unit;
            }
            default: {
                int marker = HomeActivity.initMarker;
                // The same intent serves both the stop and the start call below.
                Intent intent3 = new Intent(homeActivity, (Class<?>) BrushService.class);
                // Stops BrushService when isServiceRunning returns true for it; otherwise starts it.
                if (com.bumptech.glide.AppUtils.isServiceRunning(homeActivity, BrushService.class)) {
                    homeActivity.stopService(intent3);
                } else {
                    homeActivity.startService(intent3);
                }
                return unit;
            }
        }
    }

    /**
     * A null intent is skipped after the trace line is logged.
     */
    public static void startActivityFromActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    public static void startActivityFromContext(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
