/*
 * Binds the image overlay layout, a LinearLayout root with the overlay button, close and expand
 * images in slots 1 to 3. The public constructor fetches a 4-slot array through ViewDataBinding.e;
 * the private one casts the slots into AbstractImageOverlayBinding, tags the root and sets the
 * pending flag to 1 before f().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;

public final class ImageOverlayBinding extends AbstractImageOverlayBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImageOverlay, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ivExpand, 3);
    }

    /**
     * Starts as -1, is 1 once constructed and 0 after a(); guarded by this object's lock.
     */
    public long mDirtyFlags = -1L;

    public ImageOverlayBinding(DataBindingComponent bindingComponent, View root) {
        // 4 = the root slot plus indices 1 to 3.
        this(bindingComponent, root, ViewDataBinding.e(root, 4, sViewsWithIds));
    }

    // Receives the layout's views indexed as in sViewsWithIds, the root at 0.
    private ImageOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is ivClose, 3 ivExpand and 1 the ivImageOverlay button, in the superclass's
        // close, expand, overlay order.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[3], (ImageButton) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
