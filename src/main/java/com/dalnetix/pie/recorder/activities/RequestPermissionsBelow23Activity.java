/*
 * Requests screen-capture consent through MediaProjectionManager and hands the result to the rest
 * of the app over EventBus. onCreate reads the capture_screenshot flag and starts the system
 * consent screen only for permission code 1003, which is also the default. onActivityResult then
 * posts one of two event types depending on that flag and closes the activity.
 */
package com.dalnetix.pie.recorder.activities;

import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.safedk.android.utils.Logger;

import org.greenrobot.eventbus.EventBus;

import support.CallbackRegistry;

import kotlin.Lazy;

import app.core.IntentResult;
import app.core.IntentPayload;

import app.ui2.SystemServiceProvider;

@StabilityInferred(parameters = 0)
public final class RequestPermissionsBelow23Activity extends FragmentActivity {
    public static final int defaultValue = 0;
    /**
     * Resolved on the first getValue call, which onCreate makes only when the permission code is
     * 1003.
     */
    public final Lazy mediaProjectionManager = CallbackRegistry.lazy(new SystemServiceProvider(this, 1));
    public boolean captureScreenshot;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.captureScreenshot = getIntent().getBooleanExtra("capture_screenshot", false);
        int intExtra = getIntent().getIntExtra("permission_code", 1003);
        if (intExtra != 1003) {
            return;
        }
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) this.mediaProjectionManager.getValue();
        Intent createScreenCaptureIntent = mediaProjectionManager.createScreenCaptureIntent();
        if (createScreenCaptureIntent != null) {
            startActivityForResultSafely(this, createScreenCaptureIntent, 1003);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1003) {
            return;
        }
        // -1 is Activity.RESULT_OK; a denied or cancelled request posts nothing but still reaches
        // finish.
        if (resultCode == -1) {
            // The flag picks the event type: IntentPayload for a screenshot, IntentResult
            // otherwise. Both carry the result code and data, and a null data posts nothing.
            if (this.captureScreenshot) {
                if (data != null) {
                    EventBus.getDefault().post(new IntentPayload(resultCode, data));
                }
            } else if (data != null) {
                EventBus.getDefault().post(new IntentResult(resultCode, data));
            }
        }
        finish();
    }

    /**
     * Logs the call, then ignores a null intent instead of passing it on to
     * startActivityForResult.
     */
    public static void startActivityForResultSafely(ComponentActivity componentActivity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        componentActivity.startActivityForResult(intent, requestCode);
    }
}
