/*
 * Activity-result callback for VideoFragment whose id selects the handling. Id 0 retries the saved
 * rename, and any other id treats the result as a finished deletion. Both paths act only on a
 * result code of -1, Activity.RESULT_OK, and ignore everything else.
 */
package app.settings;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.model.FileInfo;
import app.video.viewmodel.VideoListViewModel;
import com.dalnetix.pie.recorder.R;
import runtime.Intrinsics;

public final class ResultCallback implements ActivityResultCallback {
    public final int id;
    public final VideoFragment fragment;

    public ResultCallback(VideoFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // id is fixed at construction. Only 0 is special, and every other value goes to the
        // default branch.
        int id = this.id;
        VideoFragment p = fragment;
        switch (id) {
            case 0:
                ActivityResult activityResult = (ActivityResult) result;
                // The result code, the saved file and the saved name must all be present, or
                // nothing happens and the saved values stay as they are.
                int i = VideoFragment.ZERO_CODE;
                // Retry the pending rename once the user has granted access
                if (activityResult.getResultCode() == -1 && p.adInfo != null && p.pendingTitle != null) {
                    VideoListViewModel vm = (VideoListViewModel) p.getViewModel();
                    Context ctx = p.requireContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
                    FileInfo info = p.adInfo;
                    Intrinsics.checkNotNull(info);
                    CharSequence title = p.pendingTitle;
                    Intrinsics.checkNotNull(title);
                    // The retry passes no launcher and uses ActionLambda id 2, which shows the
                    // rename-failed toast.
                    vm.renameVideo(null, ctx, info, title, new ActionLambda(p, 2));
                    return;
                }
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) result;
                int i2 = VideoFragment.ZERO_CODE;
                // On success the deleted-video toast is shown first and the list is then reloaded
                // through the shared view model. Any other result code does nothing.
                if (activityResult2.getResultCode() == -1) {
                    Context ctx2 = p.requireContext();
                    Intrinsics.checkNotNullExpressionValue(ctx2, "requireContext(...)");
                    String msg = p.getString(R.string.message_video_deleted);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                    com.bumptech.glide.AppUtils.showSuccessToast(ctx2, msg);
                    ((VideoListViewModel) p.getViewModel()).loadVideos();
                    return;
                }
                return;
        }
    }
}
