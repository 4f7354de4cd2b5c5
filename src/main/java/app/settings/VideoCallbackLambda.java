/*
 * Runs one action of the video list for its fragment, the action being fixed by the index the
 * instance was built with. invoke casts its argument to what that index expects: a FileInfo for
 * the row actions and a List for the list update, so pairing an index with the wrong argument
 * throws a ClassCastException. The row actions only open a dialog or hand the file to another
 * screen. The fragment's adapter and binding are touched only by the list update. Every branch
 * returns Unit.INSTANCE, as a Kotlin Function1 caller expects.
 */
package app.settings;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;

import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.dalnetix.pie.recorder.R;
import com.gowtham.library.utils.TrimVideo;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HomeBinding;
import app.dialogs.ConfirmDialog;
import app.model.FileInfo;
import app.ui2.VideoPlayerDialogAction;
import app.video.viewmodel.VideoFileActions;
import app.video.viewmodel.VideoListViewModel;
import app.viewer.DiffCallback;
import app.viewer.VideoAdapter;
import dialog.AppDialog;
import dialog.InputDialog;
import kotlin.Unit;

/**
 * The video list's callbacks, chosen by index: 0 rename, 1 delete, 2 share, 3 trim, 4 open with
 * (each gets the row's FileInfo); 5 shows a newly loaded list.
 */
public final class VideoCallbackLambda implements VideoItemActionHandler {
    public final VideoFragment fragment;
    public final int index;

    public VideoCallbackLambda(VideoFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        VideoFragment p = fragment;
        switch (index) {
            case 0: {
                FileInfo info = (FileInfo) obj;
                // requireContext throws if the fragment is no longer attached, so a tap that
                // arrives after detach fails here instead of showing a dialog.
                InputDialog dialog = new InputDialog(p.requireContext());
                AppDialog.title(dialog, R.string.str_rename, null, 2);
                // The handler keeps the dialog, the fragment and this row, so it has all three at
                // hand when a new name is confirmed.
                RenameConfirmHandler handler = new RenameConfirmHandler(dialog, p, info);
                // The confirm handler dismisses the dialog itself before renaming.
                DialogInputExtKt.input(dialog.md, null, null, info.name, null, 1, null, true, false,
                        (md, text) -> {
                            handler.invoke(dialog, text);
                            return Unit.INSTANCE;
                        });
                AppDialog.negativeButton(dialog, R.string.str_cancel);
                dialog.show();
                return Unit.INSTANCE;
            }
            case 1: {
                FileInfo info = (FileInfo) obj;
                ConfirmDialog dialog = new ConfirmDialog(p.requireContext());
                ConfirmDialog.setMessage(dialog, R.string.message_video_delete, null, 6);
                ConfirmDialog.setNegativeButton(dialog, R.string.str_cancel);
                // Nothing is removed here. Only the OK button runs VideoPlayerDialogAction (kind
                // 2) for this row, and the Cancel button is given no action.
                ConfirmDialog.setPositiveButton(dialog, R.string.str_ok, new VideoPlayerDialogAction(2, p, info), 2);
                dialog.show();
                return Unit.INSTANCE;
            }
            case 2:
                VideoFileActions.shareVideo(p.requireActivity(), ((FileInfo) obj).file, 1);
                return Unit.INSTANCE;
            case 3: {
                FileInfo info = (FileInfo) obj;
                FragmentActivity activity = p.requireActivity();
                // The trim screen is started from the fragment with its activityLauncher, so its
                // result comes back to the fragment. Its destination is the trim folder kept in
                // the preferences.
                TrimVideo.activity(com.bumptech.glide.d.s(activity, info.file).toString())
                        .setDestination(p.getSharedPreferences().getTrimFolder())
                        .start(p, p.activityLauncher);
                return Unit.INSTANCE;
            }
            case 4:
                VideoListViewModel.openVideo(p.requireActivity(), ((FileInfo) obj).file, 1);
                return Unit.INSTANCE;
            default: {
                // Any index other than 0 to 4 lands here and takes the argument as the newly
                // loaded list.
                List list = (List) obj;
                VideoAdapter adapter = p.videoAdapter;
                ArrayList items = adapter.items;
                // The diff must be computed while items still holds the old rows, and dispatched
                // only after items holds the new ones. For example, old [a, b] and new [b, c]
                // yield a removal of a and an insertion of c, which the adapter is then told about
                // against the refreshed items.
                DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffCallback(items, list));
                items.clear();
                items.addAll(list);
                diff.dispatchUpdatesTo(adapter);
                // With no recordings and no media permission, the allow prompt shows instead.
                Context context = p.requireContext();
                // The permission is checked only when the list is empty. Any non-empty list hides
                // the prompt even when the permission is missing.
                boolean denied = list.isEmpty() && !com.bumptech.glide.AppUtils.hasMediaPermission(context);
                ((HomeBinding) p.getBinding()).layoutDeniedPermission.setVisibility(denied ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
        }
    }
}
