/*
 * Binds the content dialog layout. The public constructor hands the root, a slot count and
 * sViewsWithIds to ViewDataBinding.e; the private one casts array entries into the fields of
 * AbstractContentDialogBinding, tags the root with this binding and sets mDirtyFlags to 1 before
 * calling f().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;

public final class ContentDialogBinding extends AbstractContentDialogBinding {

    /**
     * Maps each view id to its array slot; slot 0 is kept for the root, so indices start at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvApply, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.ivPhoto, 5);
    }

    /**
     * Set to -1 by this initializer after the superclass constructor returns, then to 1 in the
     * private constructor.
     */
    public long mDirtyFlags = -1L;

    public ContentDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 plus the highest index in the map, 5 for ivPhoto.
        this(bindingComponent, root, ViewDataBinding.e(root, 6, sViewsWithIds));
    }

    // Receives the layout's views indexed as in sViewsWithIds, the root at 0.
    private ContentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5],
                (LinearLayout) bindings[0], (AppCompatTextView) bindings[3]);
        this.rootLayout.setTag(null);
        // This keyed tag is stored apart from the plain tag cleared above, so
        // getTag(R.id.dataBinding) on the root returns this binding.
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

    /**
     * True while mDirtyFlags is nonzero: 1 after construction, 0 after a(); read under the same
     * lock a() writes under.
     */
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
