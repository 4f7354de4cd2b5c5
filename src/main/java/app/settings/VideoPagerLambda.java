/*
 * Handles the image viewer's pager callbacks for an ImageViewFragment, picking the role from the
 * index given at construction. Index 0 observes the image list and builds an ImagePagerAdapter
 * around it, passing ActionLambda2 and VideoPagerLambda indexes 1 to 3 as item callbacks. It then
 * moves the pager to the view model's mediaItem. Index 1 confirms a deletion through a dialog,
 * index 2 opens the file, and any other index shares it.
 */
package app.settings;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dalnetix.pie.recorder.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AbstractViewPagerBinding;
import app.dialogs.ConfirmDialog;
import app.model.ImageFile;
import app.ui2.VideoPlayerDialogAction;
import app.video.viewmodel.VideoFileActions;
import app.video.viewmodel.VideoListViewModel;
import app.viewer.ImagePagerAdapter;
import kotlin.jvm.functions.Function1;

public final class VideoPagerLambda implements Function1 {

    public final int index;
    public final ImageViewFragment owner;
    public VideoPagerLambda(ImageViewFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.Unit unit = nb.d0_2.a;
        int index = this.index;
        ImageViewFragment owner = this.owner;
        // Only indexes 0, 1 and 2 are distinct; every other value, including the 3 used for
        // sharing, falls to the default branch.
        switch (index) {
            case 0: {
                List<ImageFile> it = (ArrayList<ImageFile>) p1;
                final AbstractViewPagerBinding binding = (AbstractViewPagerBinding) owner.getBinding();
                Context requireContext = owner.requireContext();
                eb.a_2.C(requireContext, "requireContext(...)");
                List imageList = it;
                eb.a_2.A(imageList);
                // Each callback shares this owner, so actions coming from the adapter work on the
                // same fragment and its view model.
                final ActionLambda2 onPrev = new ActionLambda2(owner, 0);
                final ActionLambda2 onNext = new ActionLambda2(owner, 1);
                final VideoPagerLambda onDelete = new VideoPagerLambda(owner, 1);
                final VideoPagerLambda onOpen = new VideoPagerLambda(owner, 2);
                final VideoPagerLambda onShare = new VideoPagerLambda(owner, 3);
                ImagePagerAdapter videoPathAdapter = new ImagePagerAdapter(requireContext, imageList, onPrev, onNext, onDelete, onOpen, onShare);
                binding.viewPager.setAdapter(videoPathAdapter);
                final AbstractViewPagerBinding binding2 = (AbstractViewPagerBinding) owner.getBinding();
                // The position comes from mediaItem's index in the new list, found with equals. If
                // mediaItem is absent, indexOf gives -1 and that value goes to setCurrentItem as
                // it is.
                final int indexOf = imageList.indexOf(((VideoListViewModel) owner.getViewModel()).mediaItem);
                binding2.viewPager.setCurrentItem(indexOf);
                return unit;
            }
            case 1: {
                final ImageFile _imageFile = (ImageFile) p1;
                eb.a_2.E(_imageFile, "_imageFile");
                final Context context = owner.requireContext();
                eb.a_2.C(context, "requireContext(...)");
                final ConfirmDialog confirmDialog = new ConfirmDialog(context);
                ConfirmDialog.setMessage(confirmDialog, R.string.message_image_delete, null, 6);
                ConfirmDialog.setNegativeButton(confirmDialog, R.string.str_cancel);
                // Nothing is deleted at this point. Only the dialog's OK button, through
                // VideoPlayerDialogAction index 1 with this owner and file, acts on the file.
                ConfirmDialog.setPositiveButton(confirmDialog, R.string.str_ok, new VideoPlayerDialogAction(1, owner, _imageFile), 2);
                confirmDialog.show();
                return unit;
            }
            case 2: {
                ImageFile imageFile = (ImageFile) p1;
                eb.a_2.E(imageFile, "it");
                VideoListViewModel viewModel = (VideoListViewModel) owner.getViewModel();
                FragmentActivity activity = owner.requireActivity();
                eb.a_2.C(activity, "requireActivity(...)");
                // requireActivity throws if the fragment has been detached, so this open runs only
                // while an activity hosts the fragment.
                VideoListViewModel.openVideo(activity, imageFile.file, 2);
                return unit;
            }
            default: {
                ImageFile imageFile = (ImageFile) p1;
                eb.a_2.E(imageFile, "it");
                VideoListViewModel viewModel = (VideoListViewModel) owner.getViewModel();
                FragmentActivity activity = owner.requireActivity();
                eb.a_2.C(activity, "requireActivity(...)");
                VideoFileActions.shareVideo(activity, imageFile.file, 2);
                return unit;
            }
        }
    }
}
