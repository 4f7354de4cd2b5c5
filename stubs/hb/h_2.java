package hb;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import generated.ComponentBuilders;

/** Stand-in for Hilt's FragmentComponentManager: a() builds the fragment's component under its host activity's component. */
public class h_2 implements jb.b_2 {
    public final Fragment fragment;
    private volatile Object component;

    public h_2(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    Activity host = fragment.getActivity();
                    component = ((ComponentBuilders) host.getApplication()).fragmentComponent(((jb.b_2) host).a());
                }
            }
        }
        return component;
    }

    /** The activity that a context wraps, or null. */
    public static Activity c(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
