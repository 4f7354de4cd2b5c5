package factories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** Stand-in: Hilt's DefaultViewModelFactories under the name the settings fragments use (gb.d). */
public final class ViewModelFactoryHelper {
    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return gb.d.b(fragment, delegate);
    }
}
