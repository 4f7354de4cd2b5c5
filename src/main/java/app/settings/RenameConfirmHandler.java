/*
 * Confirm action of the rename input dialog. It is invoked with the dialog and the typed name,
 * closes the dialog, saves the file and name on VideoFragment, and asks VideoListViewModel to
 * rename. ActionLambda id 4 is passed along, which shows the rename-failed toast.
 */
package app.settings;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import app.model.FileInfo;
import app.video.viewmodel.VideoListViewModel;
import dialog.InputDialog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Intrinsics;

public final class RenameConfirmHandler implements Function2 {
    public final InputDialog dialog;
    public final VideoFragment fragment;
    public final FileInfo info;

    public RenameConfirmHandler(InputDialog dialog, VideoFragment fragment, FileInfo info) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        FileInfo selected = info;
        InputDialog shown = (InputDialog) first;
        CharSequence title = (CharSequence) second;
        int i = VideoFragment.ZERO_CODE;
        Intrinsics.checkNotNullParameter(shown, "<unused var>");
        // A null dialog or name throws here, before anything is dismissed or saved.
        Intrinsics.checkNotNullParameter(title, "newName");
        // The dialog dismissed is the one given to the constructor, not the first argument.
        dialog.dismiss();
        VideoFragment p = fragment;
        // Remembered so the rename can be retried after a permission request
        p.adInfo = selected;
        p.pendingTitle = title;
        VideoListViewModel vm = (VideoListViewModel) p.getViewModel();
        // deleteLauncher is handed over on this first attempt, while the retry in ResultCallback
        // passes null instead.
        ActivityResultLauncher deleteLauncher = p.deleteLauncher;
        Context context = p.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        vm.renameVideo(deleteLauncher, context, selected, title, new ActionLambda(p, 4));
        return Unit.INSTANCE;
    }
}
