/*
 * Opens the video player for a tapped video item. The first argument must be a FileInfo, and the
 * other two are not read. The intent carries the file's path as local_video_url and a landscape
 * flag that MediaUtils.isVideoLandscape computes from a Uri made for the file. It is then started
 * through startActivityLogged, and the item is logged.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalnetix.pie.recorder.activities.VideoPlayerActivity;
import com.safedk.android.utils.Logger;

import app.model.FileInfo;
import kotlin.Unit;
import logging.Logger2;
import media.MediaUtils;
import kotlin.jvm.functions.Function3;

public final class VideoItemClickHandler implements Function3 {

    public final VideoFragment videoFragment;

    public VideoItemClickHandler(VideoFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A non-FileInfo argument throws ClassCastException here, and a null one fails at
        // fileInfo.path.
        FileInfo fileInfo = (FileInfo) obj;

        VideoFragment videoFragment = this.videoFragment;

        Intent intent = new Intent(videoFragment.requireActivity(), VideoPlayerActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("local_video_url", fileInfo.path);

        Uri fileUri = com.bumptech.glide.d.s(
                videoFragment.requireContext(),
                fileInfo.file
        );

        bundle.putBoolean("video_is_landscape",
                MediaUtils.isVideoLandscape(videoFragment.requireContext(), fileUri)
        );

        intent.putExtras(bundle);

        startActivityLogged(videoFragment, intent);

        // Logging runs after the start call and uses FileInfo's string form.
        Logger2.log("Click item video ==" + fileInfo);


        return Unit.INSTANCE;
    }

    // Logs the call and skips a null intent before starting the activity
    public static void startActivityLogged(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
