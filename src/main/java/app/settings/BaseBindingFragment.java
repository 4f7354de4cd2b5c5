/*
 * Base fragment that pairs a data-binding layout with an activity-scoped view model. onCreate
 * fetches the VideoListViewModel from the activity's provider. onCreateView inflates the layout
 * given by getLayoutId, stores the binding and then calls setupViews. getBinding and getViewModel
 * fail through Intrinsics if read before those steps have run.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.video.viewmodel.VideoFileActions;
import app.video.viewmodel.VideoListViewModel;
import runtime.Intrinsics;

public abstract class BaseBindingFragment extends Fragment {

    public final Class viewModelClass = VideoListViewModel.class;
    public VideoFileActions viewModel;
    public androidx.databinding.ViewDataBinding binding;

    public final ViewDataBinding getBinding() {
        ViewDataBinding b = binding;
        if (b != null) {
            return b;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    public final VideoFileActions getViewModel() {
        VideoFileActions vm = viewModel;
        if (vm != null) {
            return vm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public abstract int getLayoutId();

    public abstract void setupViews();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view model is shared with the hosting activity
        ViewModelProvider controller = new ViewModelProvider(requireActivity());
        // Created as VideoListViewModel but held as VideoFileActions, so callers cast it back
        // before using list operations.
        VideoFileActions vm = (VideoFileActions) controller.get(viewModelClass);
        Intrinsics.checkNotNullParameter(vm, "<set-?>");
        viewModel = vm;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null);
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
        // setupViews has to run after the assignment, since getBinding throws while binding is
        // still null.
        setupViews();
        // The value returned by super.onCreateView is ignored, and the binding root is returned
        // instead.
        super.onCreateView(inflater, container, bundle);
        return getBinding().getRoot();
    }
}
