/*
 * Builds a two-view binding that, unlike the other bindings here, does work on rebind. The
 * constructor marks it dirty with 0x2. executeBindings then sees a bit inside 0x3 and calls
 * ButtonBackgrounds.loadFileInto for ivShareImage with a null second argument.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;

import recorder.ui.ButtonBackgrounds;

public final class ShareImageBindingImpl extends ShareImageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivShareImage, 2);
        sViewsWithIds.put(R.id.ivDeleteImage, 3);
    }

    public ShareImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.e(root, 4, sViewsWithIds));
    }
    private ShareImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.ivShareImage.setTag(null);
        this.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a flag set after this point is kept
            // for the next run rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction, 0x2 & 0x3 = 0x2, so the call runs; after one run the flags are 0 and
        // the call is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            ButtonBackgrounds.loadFileInto(this.ivShareImage, null);
        }
    }
    /**
     * Declared last, but its initializer still runs before the constructor body writes 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
