package hb;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.AppComponent;
import app.core.AppContainer;
import app.core.ScopeProviders;

/**
 * Stand-in for Hilt's ActivityComponentManager: a() builds the activity's component from the
 * application's container and the retained scope that outlives configuration changes; c() is the
 * retained holder of the creation extras.
 */
public class b_2 implements jb.b_2 {
    public final Activity activity;
    private volatile Object component;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object a() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    Retained retained = retained();
                    component = new AppComponent(retained.scope.container, retained.scope);
                }
            }
        }
        return component;
    }

    public j_2 c() {
        return retained().holder;
    }

    private Retained retained() {
        AppContainer container = (AppContainer) ((jb.b_2) activity.getApplication()).a();
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new Retained(new ScopeProviders(container));
            }
        };
        return new ViewModelProvider(((ComponentActivity) activity).getViewModelStore(), factory).get(Retained.class);
    }

    /** Hilt's activity-retained component: kept across configuration changes in the activity's view-model store. */
    public static final class Retained extends ViewModel {
        public final ScopeProviders scope;
        public final ComponentHolder holder = new ComponentHolder();

        public Retained(ScopeProviders scope) {
            this.scope = scope;
        }
    }
}
