/*
 * Base view model that provides two static file actions shared by the video screens. deleteVideo
 * removes a recording, through MediaStoreHelper on API 30 and above or by direct file deletion
 * below that, then shows a toast and calls onDeleted only on success. shareVideo turns the file
 * into a content Uri and opens a share chooser carrying that one stream.
 */
package app.video.viewmodel;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ShareCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.dalnetix.pie.recorder.R;
import com.bumptech.glide.AppUtils;
import com.bumptech.glide.d;

import kotlin.jvm.functions.Function0;

import media.MediaStoreHelper;

import runtime.Intrinsics;

import storage.FileUtils;

import java.io.File;
import java.util.ArrayList;

public abstract class VideoFileActions extends ViewModel {
    /**
     * On the MediaStore path, a false result from deleteUri shows no toast and skips onDeleted,
     * while an exception shows the failure toast. On the direct path, a failed deletion shows the
     * failure toast.
     */
    public static void deleteVideo(ActivityResultLauncher launcher, Context context, File file, Function0 onDeleted) {
        Intrinsics.checkNotNullParameter(file, "file");
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                MediaStoreHelper helper = new MediaStoreHelper();
                helper.context = context;
                if (helper.deleteUri(launcher, d.t(context, file))) {
                    String string = context.getString(R.string.message_video_deleted);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showSuccessToast(context, string);
                    onDeleted.invoke();
                }
            } catch (Exception e) {
                // Exceptions from d.t, the helper or the success steps all end here, so onDeleted
                // never runs after a failure.
                String string = context.getString(R.string.message_delete_failed);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppUtils.showErrorToast(context, string);
            }
        } else if (FileUtils.deleteFile(file)) {
            String string = context.getString(R.string.message_video_deleted);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppUtils.showSuccessToast(context, string);
            onDeleted.invoke();
        } else {
            String string = context.getString(R.string.message_delete_failed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppUtils.showErrorToast(context, string);
        }
    }

    public static void shareVideo(FragmentActivity activity, File file, int i) {
        Intrinsics.checkNotNullParameter(file, "file");
        Uri uri = d.s(activity, file);
        String mimeType = i != 1 && i == 2 ? "image/*" : "video/mp4";
        ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(activity);
        // Clears any earlier stream, so the file's Uri added next is the only attachment.
        builder.setStream(null);
        builder.addStream(uri);
        builder.setType(mimeType);
        builder.setChooserTitle("Share video...");
        builder.startChooser();
    }
}
