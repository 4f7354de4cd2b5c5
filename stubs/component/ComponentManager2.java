package component;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/** Stand-in: Hilt's FragmentComponentManager under the names the settings fragments use (hb.h_2). */
public final class ComponentManager2 extends hb.h_2 {
    public ComponentManager2(Fragment fragment) {
        super(fragment);
    }

    public Object generatedComponent() {
        return a();
    }

    public static Activity findActivity(Context context) {
        return c(context);
    }
}
