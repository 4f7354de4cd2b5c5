/*
 * Zero-argument action for the buttons of VideoSavedActivity, chosen by the kind code. Kind 0
 * opens VideoPlayerActivity with extras supplied by ActivityCallbacks kind 2. Kind 1 hands the
 * saved video to TrimVideo and closes the screen, and kind 2 posts a ConfigHolder built from the
 * binding's videoInfo. Any other kind shares the video through a system chooser. The trim and
 * share branches both turn the binding's videoFile into a Uri first.
 */
package app.ui2;

import android.net.Uri;

import androidx.core.app.ShareCompat;

import com.dalnetix.pie.recorder.activities.VideoPlayerActivity;
import com.dalnetix.pie.recorder.activities.VideoSavedActivity;
import com.gowtham.library.utils.TrimVideo;
import app.core.ConfigHolder;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class VideoSavedAction implements Function0 {
    public final int kind;
    public final VideoSavedActivity activity;

    public VideoSavedAction(VideoSavedActivity videoSavedActivity, int i) {
        this.kind = i;
        this.activity = videoSavedActivity;
    }

    @Override // ac.a_2
    public final Object invoke() {
        kotlin.Unit unit = nb.d0_2.a;
        int i = this.kind;
        VideoSavedActivity videoSavedActivity = this.activity;
        switch (i) {
            case 0:
                int defaultValue = VideoSavedActivity.defaultValue;
                com.bumptech.glide.AppUtils.startActivityWithExtras(videoSavedActivity, VideoPlayerActivity.class, new ActivityCallbacks(videoSavedActivity, 2));
                return unit;
            case 1:
                int defaultValue2 = VideoSavedActivity.defaultValue;
                // TrimVideo receives the file's Uri as a string.
                TrimVideo.ActivityBuilder activity = TrimVideo.activity(com.bumptech.glide.d.s(videoSavedActivity, videoSavedActivity.getBinding().videoFile).toString());
                com.facebook.AppPreferences preferences = videoSavedActivity.sharedPreferencesImp;
                if (preferences != null) {
                    // The trim screen starts through trimVideoLauncher with the trim folder from
                    // preferences as its destination, and this activity then finishes right away.
                    activity.setDestination(preferences.getTrimFolder()).start(videoSavedActivity, videoSavedActivity.trimVideoLauncher);
                    videoSavedActivity.finish();
                    return unit;
                }
                // When sharedPreferencesImp is null, nothing is started and the branch ends in
                // throw null, which raises a NullPointerException.
                eb.a_2.J0("sharedPreferencesImp");
                throw null;
            case 2:
                int defaultValue3 = VideoSavedActivity.defaultValue;
                dd.e_2.b().f(new ConfigHolder(videoSavedActivity.getBinding().videoInfo));
                return unit;
            default:
                int defaultValue4 = VideoSavedActivity.defaultValue;
                Uri fileUri = com.bumptech.glide.d.s(videoSavedActivity, videoSavedActivity.getBinding().videoFile);
                ShareCompat.IntentBuilder intentBuilder = new ShareCompat.IntentBuilder(videoSavedActivity);
                // Exactly one video URI is shared. The MIME type and chooser title are set before
                // the chooser starts.
                ArrayList<Uri> arrayList = new ArrayList<>();
                arrayList.add(fileUri);
                intentBuilder.setStream(arrayList.get(0));
                intentBuilder.setType("video/mp4");
                intentBuilder.setChooserTitle("Share video...");
                intentBuilder.startChooser();
                return unit;
        }
    }
}
