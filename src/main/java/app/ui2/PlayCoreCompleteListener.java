/*
 * Completes the in-app review sequence on VideoSavedActivity in two steps, and which constructor
 * is used picks the step. The (activity, dialog) constructor makes kind 0, which handles the task
 * yielding ReviewInfo. On success, kind 0 launches the review flow through the activity's
 * ReviewManager and chains a kind 1 listener on that flow's task; on failure, it dismisses the
 * dialog and finishes the activity. Kind 1 dismisses the dialog and finishes the activity whatever
 * the flow's outcome.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;

import com.dalnetix.pie.recorder.activities.VideoSavedActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.safedk.android.utils.Logger;

public final class PlayCoreCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Dialog dialog;
    public final VideoSavedActivity activity;

    /**
     * Argument order, not a flag, picks the kind: passing the dialog first gives kind 1.
     */
    public PlayCoreCompleteListener(Dialog dialog, VideoSavedActivity activity) {
        this.kind = 1;
        this.dialog = dialog;
        this.activity = activity;
    }

    public PlayCoreCompleteListener(VideoSavedActivity activity, Dialog dialog) {
        this.kind = 0;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int i = this.kind;
        Dialog dialog = this.dialog;
        VideoSavedActivity videoSavedActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = VideoSavedActivity.defaultValue;
                eb.a_2.E(task, "task");
                boolean isSuccessful = task.isSuccessful();
                Task task2 = null;
                if (isSuccessful) {
                    // Only reached when the task succeeded, so getResult does not throw here; the
                    // result must be a ReviewInfo.
                    ReviewInfo result = (ReviewInfo) task.getResult();
                    ReviewManager playCoreManager = videoSavedActivity.playCoreManager;
                    // If playCoreManager is null, no flow is launched and the method returns
                    // without dismissing the dialog or finishing the activity.
                    if (playCoreManager != null) {
                        // The library starts PlayCoreDialogWrapperActivity with the flow's
                        // confirmation intent, or completes at once for a no-op flow.
                        task2 = playCoreManager.launchReviewFlow(videoSavedActivity, result);
                    }
                    if (task2 != null) {
                        task2.addOnCompleteListener(new PlayCoreCompleteListener(dialog, videoSavedActivity));
                        return;
                    }
                    return;
                }
                dialog.dismiss();
                videoSavedActivity.finish();
                return;
            default:
                int i3 = VideoSavedActivity.defaultValue;
                eb.a_2.E(task, "<unused var>");
                // Kind 1 ignores whether the flow task succeeded.
                dialog.dismiss();
                videoSavedActivity.finish();
                return;
        }
    }

    // Logs the call for SafeDK, then starts the activity unless the intent is null.
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
