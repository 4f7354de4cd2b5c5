/*
 * Binds the view pager layout, a RelativeLayout root with a ViewPagerFixed in slot 1. The public
 * constructor asks ViewDataBinding.e for 2 slots; the private one passes the root and pager to
 * AbstractViewPagerBinding, clears the root's plain tag, stores this binding under
 * R.id.dataBinding and sets mDirtyFlags to 1 before f().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.widgets.ViewPagerFixed;

public final class ViewPagerBinding extends AbstractViewPagerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
    }

    /**
     * Initialized to -1, set to 1 by the constructor and 0 by a(); c() reads it under the same
     * lock.
     */
    public long mDirtyFlags = -1L;

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.e(root, 2, sViewsWithIds));
    }

    // Receives the layout's views indexed as in sViewsWithIds, the root at 0.
    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes rootLayout, so rootLayout and root refer to the same view.
        super(bindingComponent, root, (RelativeLayout) bindings[0], (ViewPagerFixed) bindings[1]);
        // Because rootLayout is the root, this clears only its plain tag; the keyed tag set on the
        // next line is stored apart.
        this.rootLayout.setTag(null);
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
