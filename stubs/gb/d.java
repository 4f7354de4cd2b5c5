package gb;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import components.ComponentBundle;
import generated.ComponentBuilders;

/**
 * Stand-in for Hilt's DefaultViewModelFactories: a view model whose class name is one of the
 * activity component's keys is made by a new view-model component's factory at that key's place;
 * any other goes to the default factory.
 */
public final class d {
    private d() {
    }

    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return factory((ComponentBuilders) activity.getApplication(), ((jb.b_2) activity).a(), delegate);
    }

    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegate) {
        ComponentActivity host = (ComponentActivity) fragment.requireActivity();
        return factory((ComponentBuilders) host.getApplication(), ((jb.b_2) host).a(), delegate);
    }

    static ViewModelProvider.Factory factory(ComponentBuilders builders, Object activityComponent, ViewModelProvider.Factory delegate) {
        ComponentBundle bindings = builders.viewModelBindings(activityComponent);
        List<Object> keys = new ArrayList<>(bindings.keys.keys());
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                int index = keys.indexOf(modelClass.getName());
                if (index < 0) {
                    return delegate.create(modelClass);
                }
                return (T) builders.viewModelProviders(bindings.builder).get(index).get();
            }
        };
    }
}
