/*
 * Binds the permission dialog layout, a LinearLayout root with five views in slots 1 to 5. The
 * public constructor obtains a 6-slot array from ViewDataBinding.e; the private one casts slots
 * into AbstractPermissionDialogBinding, using slot 0 as its rootLayout, then clears that view's
 * plain tag, tags the root with this binding and sets mDirtyFlags to 1 before f().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;

public final class PermissionDialogBinding2 extends AbstractPermissionDialogBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ivPermission, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.btnAllow, 5);
    }

    /**
     * Read and written only inside synchronized blocks on this object, 1 after construction and 0
     * after a().
     */
    public long mDirtyFlags = -1L;

    public PermissionDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.e(root, 6, sViewsWithIds));
    }

    // Receives the layout's views indexed as in sViewsWithIds, the root at 0.
    private PermissionDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is slot 5 btnAllow, 1 ivClose, 2 ivPermission, 0 root, 4 tvDescription; slot 3,
        // tvTitle, goes to no parameter.
        super(bindingComponent, root, (AppCompatButton) bindings[5], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2], (LinearLayout) bindings[0], (AppCompatTextView) bindings[4]);
        // rootLayout is slot 0, the root itself, so this clears the root's plain tag; the keyed
        // tag set next is stored separately and survives it.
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
