package hb;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.core.AppComponent;
import app.core.LifecycleHolder;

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
                    AppComponent parent = (AppComponent) ((jb.b_2) fragment.getActivity()).a();
                    component = new LifecycleHolder(parent.container, parent);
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
