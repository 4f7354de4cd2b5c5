/*
 * Builds the home binding from an inflated root. The public constructor passes the root, a size of
 * 12 and sViewsWithIds to ViewDataBinding.e and gets back an Object array. The private constructor
 * casts slots of that array into the superclass fields, stores the binding on the root and marks
 * it dirty. executeBindings only clears the flags, so hasPendingBindings turns false after the
 * first run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;

public final class HomeBindingImpl extends HomeBinding {

    /**
     * Slots 1 to 11, one per view id; slot 0 is the root CoordinatorLayout, so the size passed on
     * is 11 + 1 = 12. Slots 4, 7, 8 and 11 feed no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_banner_ad_container, 1);
        sViewsWithIds.put(R.id.rcvVideo, 2);
        sViewsWithIds.put(R.id.layoutDeniedPermission, 3);
        sViewsWithIds.put(R.id.ivDenied, 4);
        sViewsWithIds.put(R.id.btnAllow, 5);
        sViewsWithIds.put(R.id.layoutRecordFromHome, 6);
        sViewsWithIds.put(R.id.ivRecorderBackground, 7);
        sViewsWithIds.put(R.id.ivRecorder, 8);
        sViewsWithIds.put(R.id.layoutStopFromHome, 9);
        sViewsWithIds.put(R.id.chronometerHome, 10);
        sViewsWithIds.put(R.id.ivStop, 11);
    }
    /**
     * All bits are set at first; the constructor narrows this to 0x1 under the lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.e(root, 12, sViewsWithIds));
    }
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.dalnetix.pie.recorder.widgets.PausableChronometer) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.facebook.ads.NativeAdLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Lets code that holds only the root view get this binding back with
        // getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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

}
