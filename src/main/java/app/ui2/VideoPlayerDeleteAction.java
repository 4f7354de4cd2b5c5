/*
 * Zero-argument action bound to a video path on VideoPlayerActivity. Kind 0 shares the file at
 * that path through VideoFileActions.shareVideo. Any other kind opens a confirmation dialog whose
 * OK button runs VideoPlayerDialogAction kind 0 with the same activity and path, so deletion
 * happens only after the user confirms.
 */
package app.ui2;

import app.video.viewmodel.VideoFileActions;
import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.VideoPlayerActivity;
import dialog.DialogBuilder;

import java.io.File;
import kotlin.jvm.functions.Function0;

public final class VideoPlayerDeleteAction implements Function0 {
    public final int kind;
    public final VideoPlayerActivity activity;
    public final String path;

    public VideoPlayerDeleteAction(VideoPlayerActivity videoPlayerActivity, String str, int i) {
        this.kind = i;
        this.activity = videoPlayerActivity;
        this.path = str;
    }

    @Override // ac.a_2
    public final Object invoke() {
        kotlin.Unit unit = nb.d0_2.a;
        int i = this.kind;
        String str = this.path;
        VideoPlayerActivity videoPlayerActivity = this.activity;
        switch (i) {
            case 0:
                int defaultValue = VideoPlayerActivity.defaultValue;
                videoPlayerActivity.getViewModel();
                File file = new File(str);
                VideoFileActions.shareVideo(videoPlayerActivity, file, 1);
                return unit;
            default:
                int defaultValue2 = VideoPlayerActivity.defaultValue;
                DialogBuilder dialogBuilder = new DialogBuilder(videoPlayerActivity);
                DialogBuilder.setMessage$default(dialogBuilder, R.string.message_video_delete, null, 6);
                DialogBuilder.setNegativeButton$default(dialogBuilder, R.string.str_cancel);
                // The OK action receives the dialog and deletes the file at the captured path.
                DialogBuilder.setPositiveButton$default(dialogBuilder, R.string.str_ok, new VideoPlayerDialogAction(0, videoPlayerActivity, str), 2);
                dialogBuilder.show();
                return unit;
        }
    }
}
