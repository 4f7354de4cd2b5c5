/*
 * One-argument callback whose kind code fixes what the first and second objects are and what the
 * argument is. Kinds 0 to 2 are OK-button actions that receive a DialogBuilder and delete a file:
 * a video from VideoPlayerActivity, an image from ImageViewFragment, or a video from
 * VideoFragment. Kind 3 and above receive a Compose PointerInputChange for drawing. Kind 3 records
 * the change in an ObjectRef and forwards it to a callback, while the default kind sets the draw
 * phase to Up and stores a position. The casts are unchecked, so each kind must be built with its
 * matching pair.
 */
package app.ui2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import app.brush.BrushComposables;
import app.model.DrawPhase;
import app.model.FileInfo;
import app.model.ImageFile;
import app.settings.ActionLambda;
import app.settings.ImageViewFragment;
import app.settings.VideoFragment;
import app.video.viewmodel.VideoFileActions;
import app.video.viewmodel.VideoListViewModel;
import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.VideoPlayerActivity;
import dialog.DialogBuilder;
import media.MediaStoreHelper;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class VideoPlayerDialogAction implements Function1 {
    public final int kind;
    /**
     * Cast per branch: with second, it holds an activity or fragment and its file for kinds 0 to
     * 2, an ObjectRef and a callback for kind 3, and two MutableStates otherwise.
     */
    public final Object first;
    public final Object second;

    public VideoPlayerDialogAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // ac.c_2
    public final Object invoke(Object obj) {
        kotlin.Unit unit = nb.d0_2.a;
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) first;
                String path = (String) second;
                DialogBuilder dialogBuilder = (DialogBuilder) obj;
                int i2 = VideoPlayerActivity.defaultValue;
                eb.a_2.E(dialogBuilder, "it");
                videoPlayerActivity.getViewModel();
                File file = new File(path);
                // VideoPlayerActions kind 1 is passed to deleteVideo as the completion action,
                // together with the activity's intentSenderLauncher.
                VideoPlayerActions videoPlayerActions = new VideoPlayerActions(videoPlayerActivity, 1);
                VideoFileActions.deleteVideo(videoPlayerActivity.intentSenderLauncher, videoPlayerActivity, file, videoPlayerActions);
                return unit;
            case 1:
                ImageViewFragment imageViewFragment = (ImageViewFragment) first;
                ImageFile imageFile = (ImageFile) second;
                DialogBuilder dialogBuilder2 = (DialogBuilder) obj;
                int i3 = ImageViewFragment.DEFAULT_INDEX;
                eb.a_2.E(dialogBuilder2, "it");
                VideoListViewModel videoListViewModel = (VideoListViewModel) imageViewFragment.getViewModel();
                ActivityResultLauncher activityResultLauncher = imageViewFragment.getIntentSenderLauncher();
                Context requireContext = imageViewFragment.requireContext();
                eb.a_2.C(requireContext, "requireContext(...)");
                File file2 = imageFile.file;
                SystemServiceProvider systemServiceProvider = new SystemServiceProvider(imageViewFragment, 3);
                eb.a_2.E(file2, "file");
                int i4 = Build.VERSION.SDK_INT;
                // Failure toasts use the view model's context, while the MediaStore helper and
                // content URI use the fragment's context.
                Context context = videoListViewModel.context;
                // API 30 and above delete through MediaStore with the launcher; older versions
                // delete the file directly.
                if (i4 >= 30) {
                    try {
                        MediaStoreHelper mediaStoreHelper = new MediaStoreHelper();
                        mediaStoreHelper.context = requireContext;
                        Uri imageContentUri = com.bumptech.glide.d.p(requireContext, file2);
                        // The completion action runs only when deleteUri returns true; a false
                        // result shows no toast and runs nothing, while an exception shows the
                        // delete-failed toast.
                        if (mediaStoreHelper.deleteUri(activityResultLauncher, imageContentUri)) {
                            systemServiceProvider.invoke();
                        }
                    } catch (Exception unused) {
                        String string = context.getString(R.string.message_delete_failed);
                        eb.a_2.C(string, "getString(...)");
                        com.bumptech.glide.AppUtils.showErrorToast(context, string);
                    }
                } else if (storage.FileUtils.deleteFile(file2)) {
                    systemServiceProvider.invoke();
                } else {
                    String string2 = context.getString(R.string.message_delete_failed);
                    eb.a_2.C(string2, "getString(...)");
                    com.bumptech.glide.AppUtils.showErrorToast(context, string2);
                }
                return unit;
            case 2:
                VideoFragment videoFragment = (VideoFragment) first;
                FileInfo fileInfo = (FileInfo) second;
                DialogBuilder dialogBuilder3 = (DialogBuilder) obj;
                int i5 = VideoFragment.ZERO_CODE;
                eb.a_2.E(dialogBuilder3, "it");
                videoFragment.getViewModel();
                Context requireContext2 = videoFragment.requireContext();
                eb.a_2.C(requireContext2, "requireContext(...)");
                File file3 = fileInfo.file;
                ActionLambda actionLambda = new ActionLambda(videoFragment, 3);
                // Same deletion path as kind 0, but with the fragment's launcher and context and
                // with ActionLambda kind 3 as the completion action.
                VideoFileActions.deleteVideo(videoFragment.intentSenderLauncher, requireContext2, file3, actionLambda);
                return unit;
            case 3:
                ObjectRef ref = (ObjectRef) first;
                Function1 callback = (Function1) second;
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                eb.a_2.E(pointerInputChange, "pointerInputChange");
                // Stored before forwarding, so the ref already holds this change when the callback
                // runs.
                ref.element = pointerInputChange;
                callback.invoke(pointerInputChange);
                return unit;
            default:
                MutableState mutableState = (MutableState) first;
                MutableState mutableState2 = (MutableState) second;
                PointerInputChange pointerInputChange2 = (PointerInputChange) obj;
                eb.a_2.E(pointerInputChange2, "pointerInputChange");
                DrawPhase drawPhase = DrawPhase.Up;
                int i6 = BrushComposables.defaultIndex;
                mutableState.setValue(drawPhase);
                mutableState2.setValue(new Offset(pointerInputChange2.c));
                if (pointerInputChange2.d != pointerInputChange2.h) {
                    pointerInputChange2.a();
                }
                return unit;
        }
    }
}
