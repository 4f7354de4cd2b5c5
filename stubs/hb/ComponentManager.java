package hb;

import android.app.Activity;

/** Stand-in: Hilt's ActivityComponentManager under the names ComponentInjectedActivity uses (hb.b_2). */
public final class ComponentManager extends b_2 {
    public ComponentManager(Activity activity) {
        super(activity);
    }

    public Object generatedComponent() {
        return a();
    }

    public ComponentHolder createHolder() {
        return (ComponentHolder) c();
    }
}
