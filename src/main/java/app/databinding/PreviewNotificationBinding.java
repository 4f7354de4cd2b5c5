package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;

/**
 * Binds the preview notification layout, a ConstraintLayout root with an image, a description and
 * the OK text in slots 1 to 3. The public constructor asks ViewDataBinding.e for 4 slots; the
 * private one passes only slot 3 to AbstractPreviewNotificationBinding, clears the root's plain
 * tag, tags it with this binding and sets the pending flag to 1 before f().
 */
public final class PreviewNotificationBinding extends AbstractPreviewNotificationBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPreviewNotification, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.btnOk, 3);
    }

    /**
     * 1 while pending, 0 after a(); every access holds this object's lock.
     */
    public long mDirtyFlags = -1L;

    public PreviewNotificationBinding(DataBindingComponent bindingComponent, View root) {
        // 4 = the root slot plus indices 1 to 3.
        this(bindingComponent, root, ViewDataBinding.e(root, 4, sViewsWithIds));
    }

    // Receives the layout's views indexed as in sViewsWithIds, the root at 0.
    private PreviewNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is btnOk; slots 1 and 2 stay only in the array.
        super(bindingComponent, root, (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
     * Reports true from construction until a() resets the flag to 0.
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
