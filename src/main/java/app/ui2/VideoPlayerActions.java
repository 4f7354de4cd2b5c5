/*
 * Binds one of two VideoPlayerActivity exits to a no-argument function. Variant 0 goes through
 * onBackPressed, so the activity's back handling runs, and any other value calls finish directly.
 */
package app.ui2;

import com.dalnetix.pie.recorder.activities.VideoPlayerActivity;
import kotlin.jvm.functions.Function0;

public final class VideoPlayerActions implements Function0 {
    public final int variant;
    public final VideoPlayerActivity videoPlayerActivity;

    public VideoPlayerActions(VideoPlayerActivity videoPlayerActivity, int i) {
        this.variant = i;
        this.videoPlayerActivity = videoPlayerActivity;
    }

    @Override
    public final Object invoke() {
        Object unit = nb.d0_2.a;
        int variant = this.variant;
        VideoPlayerActivity videoPlayerActivity = this.videoPlayerActivity;
        // Both branches return nb.d0_2.a and change nothing else on the activity.
        switch (variant) {
            case 0: {
                int marker = VideoPlayerActivity.defaultValue;
                videoPlayerActivity.onBackPressed();
                return unit;
            }
            default: {
                int marker = VideoPlayerActivity.defaultValue;
                videoPlayerActivity.finish();
                return unit;
            }
        }
    }
}
