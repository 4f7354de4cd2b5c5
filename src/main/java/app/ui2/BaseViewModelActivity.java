/*
 * Base for data-bound screens whose view model implements VideoFileActions. onCreate sets the
 * layout returned by the subclass and keeps its binding. It then gets a view model of the
 * constructor's class from a ViewModelProvider scoped to this activity. switchFragment swaps which
 * of two fragments is visible in a single committed transaction.
 */
package app.ui2;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.video.viewmodel.VideoFileActions;
import com.dalnetix.pie.recorder.activities.HomeActivity;

public abstract class BaseViewModelActivity<VM extends VideoFileActions> extends AppCompatActivity {
    public VideoFileActions viewModel;
    public ViewDataBinding binding;
    /**
     * Passed to ViewModelProvider.get, so it must be a ViewModel subclass that also implements
     * VideoFileActions, or the cast in onCreate fails.
     */
    public final Class viewModelClass;

    public BaseViewModelActivity(Class viewModelClass) {
        this.viewModelClass = viewModelClass;
    }

    /**
     * Returns null until onCreate has run.
     */
    public final VideoFileActions getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId is called once, before binding or view model exist, so subclasses must not
        // depend on either inside it.
        int layoutId = getLayoutId();
        setContentView(layoutId);
        ViewDataBinding binding = DataBindingUtil.a(null,
                (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, layoutId);
        this.binding = binding;
        // The provider is scoped to this activity, so a configuration change gives back the same
        // view model instance.
        viewModel = (VideoFileActions) new ViewModelProvider(this).get(viewModelClass);
    }

    public abstract int getLayoutId();

    public final ViewDataBinding getBinding() {
        return binding;
    }

    public final void switchFragment(HomeActivity activity, Fragment hideFragment, Fragment showFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Both fragments must already be added to this activity's fragment manager. hide and show
        // only toggle visibility.
        transaction.hide(hideFragment);
        transaction.show(showFragment);
        transaction.commit();
    }
}
