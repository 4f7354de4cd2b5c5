package component;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Stand-in: Hilt's FragmentContextWrapper under the name the settings fragments use (hb.n_2). */
public final class ComponentContextWrapper extends hb.n_2 {
    public ComponentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public ComponentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
