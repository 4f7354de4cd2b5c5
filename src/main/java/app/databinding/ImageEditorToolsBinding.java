/*
 * Binds the image editor tools layout, a LinearLayout root with eight image views in slots 1 to 8.
 * The public constructor requests 9 slots from ViewDataBinding.e; the private one casts each image
 * into AbstractImageEditorToolsBinding, tags the root with this binding and sets the pending flag
 * to 1 before f(). mDirtyFlags is shared by the constructor, a() and c() and always guarded by the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;

public final class ImageEditorToolsBinding extends AbstractImageEditorToolsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDraw, 1);
        sViewsWithIds.put(R.id.ivRect, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.ivLens, 4);
        sViewsWithIds.put(R.id.ivUndo, 5);
        sViewsWithIds.put(R.id.ivRedo, 6);
        sViewsWithIds.put(R.id.ivScreenshot, 7);
        sViewsWithIds.put(R.id.ivClose, 8);
    }

    public long mDirtyFlags = -1L;

    public ImageEditorToolsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.e(root, 9, sViewsWithIds));
    }

    // Receives the layout's views indexed as in sViewsWithIds, the root at 0.
    private ImageEditorToolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots here are not in id order: 3 ivArrow, 8 ivClose, 1 ivDraw, 4 ivLens, 2 ivRect, 6
        // ivRedo, 7 ivScreenshot, 5 ivUndo; reordering a superclass parameter means changing its
        // index here.
        super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[1],
                (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[7],
                (ImageView) bindings[5]);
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

    /**
     * Reports pending work while the flag is nonzero, which holds from construction until a()
     * runs.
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
