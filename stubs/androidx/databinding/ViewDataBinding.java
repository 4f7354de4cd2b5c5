// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime is not served), with the
// shortened member names that the classes in app/databinding call: e = mapBindings, f = requestRebind,
// a = executeBindings, c = hasPendingBindings, b = executePendingBindings, d_3 = the root view.
// Bindings written with the long names (the *Impl classes) override executeBindings/hasPendingBindings.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.dalnetix.pie.recorder.R;

public abstract class ViewDataBinding {

    /** The binding's root view. */
    public final View d_3;

    protected final DataBindingComponent mBindingComponent;

    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            b();
        }
    };

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        this.d_3 = root;
        this.mBindingComponent = (DataBindingComponent) bindingComponent;
    }

    public View getRoot() {
        return d_3;
    }

    /** executeBindings. */
    public void a() {
        executeBindings();
    }

    public void executeBindings() {
    }

    /** hasPendingBindings. */
    public boolean c() {
        return hasPendingBindings();
    }

    public boolean hasPendingBindings() {
        return false;
    }

    /** executePendingBindings: runs the bindings now if any are pending. */
    public void b() {
        if (c()) {
            a();
        }
    }

    /** requestRebind: the bindings run from the root's message queue once it is attached (or at b()). */
    public void f() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        d_3.post(mRebindRunnable);
    }

    public void requestRebind() {
        f();
    }

    /**
     * mapBindings: slot 0 is the root; a view tagged "binding_N" goes to slot N; an untagged view
     * whose id is in viewsWithIds goes to that slot. Stops at nested roots that already hold a binding.
     */
    public static Object[] e(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        map(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void map(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && view.getTag(R.id.dataBinding) != null) {
            return;
        }
        Object tag = view.getTag();
        if (!isRoot && tag instanceof String && ((String) tag).startsWith("binding_")) {
            int index = Integer.parseInt(((String) tag).substring("binding_".length()));
            if (index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (!isRoot && view.getId() != View.NO_ID && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
