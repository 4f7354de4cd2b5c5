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
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.safedk.android.utils.Logger;

/**
 * Completion listener with two roles, picked only by constructor argument order. (activity,
 * dialog) gives kind 0, which handles the first task. (dialog, activity) gives kind 1, which
 * handles the follow-up task and closes the screen.
 */
public final class PlayCoreCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Dialog dialog;
    public final VideoSavedActivity activity;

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
                // If the first task fails, the dialog is dismissed and the activity finishes at
                // once.
                if (isSuccessful) {
                    v6.b_2 result = (v6.b_2) task.getResult();
                    q3.w1_2 playCoreManager = videoSavedActivity.playCoreManager;
                    if (playCoreManager != null) {
                        v6.c_2 flowInfo = (v6.c_2) result;
                        // When flowInfo.b is set, no activity starts and an already completed task
                        // stands in for the follow-up.
                        if (flowInfo.b) {
                            task2 = Tasks.forResult(null);
                        } else {
                            Intent intent = new Intent(videoSavedActivity, (Class<?>) PlayCoreDialogWrapperActivity.class);
                            intent.putExtra("confirmation_intent", flowInfo.a);
                            // The wrapper activity receives the confirmation intent, the current
                            // system UI flags, and a result receiver built around
                            // taskCompletionSource. The task from that source is chained below.
                            intent.putExtra("window_flags", videoSavedActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                            Object handler = playCoreManager.c;
                            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                            intent.putExtra("result_receiver", new v6.d((Handler) handler, taskCompletionSource));
                            startActivityLogged(videoSavedActivity, intent);
                            task2 = taskCompletionSource.getTask();
                        }
                    }
                    // task2 stays null when playCoreManager is null. In that case this path
                    // neither dismisses the dialog nor finishes the activity.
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
                // The follow-up result is ignored: success and failure both dismiss the dialog and
                // finish.
                eb.a_2.E(task, "<unused var>");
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
