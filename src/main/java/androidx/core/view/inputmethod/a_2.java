package androidx.core.view.inputmethod;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.AppUtils;
import com.dalnetix.pie.recorder.R;

import runtime.Intrinsics;
import work.WorkProcessor;

/**
 * The project's merged task class: kind 4 handles the player's delete request result, kind 14
 * runs a work processor's pending work. The target must match the cast of its kind.
 */
public final class a_2 implements Runnable, ActivityResultCallback {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 14: the processor's waiting work, run on the executor this task was posted to.
        ((WorkProcessor) target).runPending();
    }

    @Override
    public final void onActivityResult(Object result) {
        // Kind 4: as after a direct delete, RESULT_OK shows the deleted message and closes the
        // player; any other result code leaves it open.
        // The target is the VideoPlayerActivity that registered this callback.
        Activity activity = (Activity) target;
        if (((ActivityResult) result).getResultCode() == -1) {
            String msg = activity.getString(R.string.message_video_deleted);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
            AppUtils.showSuccessToast(activity, msg);
            activity.finish();
        }
    }
}
