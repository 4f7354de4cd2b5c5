package gb;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/** Stand-in: Hilt's DefaultViewModelFactories under the name ComponentInjectedActivity uses (gb.d). */
public final class ViewModelFactoryHelper {
    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return d.a(activity, delegate);
    }
}
