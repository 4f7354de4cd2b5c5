/*
 * Binds a layout of the same shape as the folding tab bar binding, a RelativeLayout root with a
 * FoldingTabBar in slot 1, but hands the tab bar to ContainerBaseBinding. The public constructor
 * requests 2 slots from ViewDataBinding.e; the private one casts the slots, tags the root with
 * this binding and sets the pending flag before f().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import client.yalantis.com.foldingtabbar.FoldingTabBar;

import com.dalnetix.pie.recorder.R;

public final class MainTabBarBinding extends ContainerBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.folding_tab_bar, 1);
    }

    /**
     * Becomes 1 in the constructor and 0 in a(); c() reads it under the same lock.
     */
    public long mDirtyFlags = -1L;

    public MainTabBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.e(root, 2, sViewsWithIds));
    }

    // Receives the layout's views indexed as in sViewsWithIds, the root at 0.
    private MainTabBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FoldingTabBar) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        f();
    }

    // Nothing is bound, so only the pending flag is cleared.
    @Override
    public final void a() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
