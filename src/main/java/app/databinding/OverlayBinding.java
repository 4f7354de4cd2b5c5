/*
 * Binds the overlay layout, a RelativeLayout root holding the overlay text in slot 1 and the close
 * image in slot 2. The public constructor asks ViewDataBinding.e for 3 slots; the private one
 * passes both views to AbstractOverlayBinding, clears the root's plain tag, stores this binding
 * under R.id.dataBinding and sets the pending flag to 1 before f().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;

public final class OverlayBinding extends AbstractOverlayBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOverlay, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
    }

    public long mDirtyFlags = -1L;

    public OverlayBinding(DataBindingComponent bindingComponent, View root) {
        // 3 = root at 0 plus the highest index, 2.
        this(bindingComponent, root, ViewDataBinding.e(root, 3, sViewsWithIds));
    }

    // Receives the layout's views indexed as in sViewsWithIds, the root at 0.
    private OverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes close before text, so slot 2 comes first and slot 1 second, the
        // reverse of the map's order.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1]);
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
