/*
 * Sets the overlay-permission layout as content, keeps its data binding, and creates
 * AskPermissionViewModel in this activity's ViewModelStore. InjectableActivity extends this class
 * and calls super.onCreate first.
 */
package app.ui2;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.video.viewmodel.AskPermissionViewModel;
import com.dalnetix.pie.recorder.R;

public abstract class OverlayPermissionBaseActivity extends FragmentActivity {
    public ViewDataBinding binding;
    /**
     * Fixed to AskPermissionViewModel for every subclass.
     */
    public final Class viewModelClass = AskPermissionViewModel.class;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_askr_draw_overlay_permission);
        ViewDataBinding binding = DataBindingUtil.a(null,
                (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0,
                R.layout.activity_askr_draw_overlay_permission);
        this.binding = binding;
        // Requesting the view model here creates it in this activity's store, so later lookups
        // from the same owner get that same instance.
        new ViewModelProvider(this).get(viewModelClass);
    }
}
