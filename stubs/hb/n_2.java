package hb;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Stand-in for Hilt's FragmentContextWrapper: the fragment's context, tied to the fragment it serves. */
public class n_2 extends ContextWrapper {
    public final Fragment fragment;

    public n_2(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public n_2(LayoutInflater inflater, Fragment fragment) {
        this(inflater.getContext(), fragment);
    }
}
