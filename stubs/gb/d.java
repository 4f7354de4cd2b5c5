package gb;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import app.core.AppComponent;
import app.core.AppContainer;
import app.core.FactoryProvider;
import app.core.LifecycleHolder;
import app.core.ProviderBundle;
import app.core.ScopeProviders;
import components.ComponentBundle;

/**
 * Stand-in for Hilt's DefaultViewModelFactories: a view model whose class name is one of the
 * component's keys is made by the view-model component's factory at the key's place; any other
 * goes to the default factory.
 */
public final class d {
    private d() {
    }

    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return factory(((AppComponent) ((jb.b_2) activity).a()).createBindings(), delegate);
    }

    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegate) {
        return factory(((LifecycleHolder) ((jb.b_2) fragment).a()).parent.createBindings(), delegate);
    }

    static ViewModelProvider.Factory factory(ComponentBundle bindings, ViewModelProvider.Factory delegate) {
        List<Object> keys = new ArrayList<>(bindings.keys.keys());
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                int index = keys.indexOf(modelClass.getName());
                if (index < 0) {
                    return delegate.create(modelClass);
                }
                ProviderBundle component = new ProviderBundle((AppContainer) bindings.builder.cache, (ScopeProviders) bindings.builder.current);
                FactoryProvider[] factories = {component.factoryA, component.factoryB, component.factoryC, component.factoryD};
                return (T) factories[index].get();
            }
        };
    }
}
