/*
 * Builds the activity's component at most once, behind a volatile check and a lock, from the
 * component held by a view model in the activity's view-model store; c() returns that view model's
 * holder.
 */
package hb;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import generated.ComponentBuilders;

/**
 * Stand-in for Hilt's ActivityComponentManager: a() builds the activity's component over the
 * retained component that outlives configuration changes; c() is the retained holder of the
 * creation extras.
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
                    component = builders().activityComponent(retained().component);
                }
            }
        }
        return component;
    }

    public j_2 c() {
        return retained().holder;
    }

    private ComponentBuilders builders() {
        return (ComponentBuilders) activity.getApplication();
    }

    private Retained retained() {
        ComponentBuilders builders = builders();
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new Retained(builders.retainedComponent());
            }
        };
        return new ViewModelProvider(((ComponentActivity) activity).getViewModelStore(), factory).get(Retained.class);
    }

    /** Holds Hilt's activity-retained component in the activity's view-model store. */
    public static final class Retained extends ViewModel {
        public final Object component;
        public final ComponentHolder holder = new ComponentHolder();

        public Retained(Object component) {
            this.component = component;
        }
    }
}
