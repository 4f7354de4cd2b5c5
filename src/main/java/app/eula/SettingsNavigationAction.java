/*
 * A single Function0 that runs one of three actions on the captured context, chosen by classId. Id
 * 0 opens this app's system details settings page, and id 1 opens a fixed web address with a view
 * intent. Any other id starts a permission request if none of four recorder services is running,
 * or otherwise posts a RecordingServiceEvent on the default EventBus. Activity launches go through
 * startActivitySafely, which writes a fixed log line and skips null intents.
 */
package app.eula;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalnetix.pie.recorder.services.CircularRecorderService;
import com.dalnetix.pie.recorder.services.DefaultRecorderService;
import com.dalnetix.pie.recorder.services.OnlyNotificationRecorderService;
import com.dalnetix.pie.recorder.services.TabBarRecorderService;
import com.safedk.android.utils.Logger;

import kotlin.jvm.functions.Function0;
import app.core.RecordingServiceEvent;
import org.greenrobot.eventbus.EventBus;
import eb.Intrinsics;
import kotlin.Unit;

public final class SettingsNavigationAction implements Function0 {
    public final int classId;
    public final Context $context;

    public SettingsNavigationAction(Context context, int classId) {
        this.classId = classId;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int id = this.classId;
        Context context = this.$context;
        switch (id) {
            case 0:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts gives a package: URI built from this app's package name, which
                // tells the details-settings action which app's page to show.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                startActivitySafely(context, intent);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(context, "<this>");
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://app-site.example/home"));
                try {
                    startActivitySafely(context, intent2);
                } catch (ActivityNotFoundException unused) {
                }
                return unit;
            default:
                // Each service is checked separately. The permission request starts only when none
                // of the four is running, and any single running service is enough to post the
                // event instead.
                if (!com.bumptech.glide.AppUtils.isServiceRunning(context, DefaultRecorderService.class) && !com.bumptech.glide.AppUtils.isServiceRunning(context, CircularRecorderService.class) && !com.bumptech.glide.AppUtils.isServiceRunning(context, TabBarRecorderService.class) && !com.bumptech.glide.AppUtils.isServiceRunning(context, OnlyNotificationRecorderService.class)) {
                    com.bumptech.glide.AppUtils.startPermissionRequest(context, new ScreenActions(15));
                } else {
                    // The event is posted to the default EventBus, so it reaches whichever
                    // subscribers are registered at that moment.
                    EventBus.getDefault().post(new RecordingServiceEvent());
                }
                return unit;
        }
    }

    /**
     * The Logger call comes before the null check, so a null intent is still logged but never
     * started.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
