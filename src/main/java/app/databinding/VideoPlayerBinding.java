/*
 * Binds the video player layout, a RelativeLayout root with the player view, a top controller bar
 * and its back, file name, share and delete views in slots 1 to 6. The public constructor requests
 * 7 slots from ViewDataBinding.e; the private one casts six views into PlayerBaseBinding, tags the
 * root with this binding and sets the pending flag to 1 before f().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;
import com.gowtham.custom.utils.CustomPlayerView;

public final class VideoPlayerBinding extends PlayerBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 1);
        sViewsWithIds.put(R.id.controllerTopLayout, 2);
        sViewsWithIds.put(R.id.ivBackVideo, 3);
        sViewsWithIds.put(R.id.tvFileName, 4);
        sViewsWithIds.put(R.id.ivShareFromPlayer, 5);
        sViewsWithIds.put(R.id.ivDelete, 6);
    }

    /**
     * Starts at -1, is 1 after construction and 0 after a(); guarded by this object's lock.
     */
    public long mDirtyFlags = -1L;

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // 7 = root at 0 plus the highest index, 6 for ivDelete.
        this(bindingComponent, root, ViewDataBinding.e(root, 7, sViewsWithIds));
    }

    // Receives the layout's views indexed as in sViewsWithIds, the root at 0.
    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 2 controllerTopLayout, 3 ivBackVideo, 6 ivDelete, 5 ivShareFromPlayer, 4
        // tvFileName, 1 videoPlayer; slot 2 and the root are both RelativeLayouts but separate
        // views.
        super(bindingComponent, root, (RelativeLayout) bindings[2], (AppCompatImageView) bindings[3],
                (ImageView) bindings[6], (ImageView) bindings[5], (AppCompatTextView) bindings[4],
                (CustomPlayerView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Keyed tag, kept separately from the plain tag cleared just above.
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
