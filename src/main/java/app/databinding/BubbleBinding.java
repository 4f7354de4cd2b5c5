/*
 * Binds a layout with a FrameLayout root that holds ivBubble and chronometer, keeping only the
 * root as the field bubbleRoot. There are no variables, so construction marks the binding dirty
 * once and a() just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;

public final class BubbleBinding extends ChronometerBaseBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBubble, 1);
    // Slot 2 needs the count of 3.
    sViewsWithIds.put(R.id.chronometer, 2);
  }

  public final FrameLayout bubbleRoot;

  public long mDirtyFlags = -1L;

  public BubbleBinding(DataBindingComponent bindingComponent, View root) {
    // The constructor below takes slot 0 as the root FrameLayout, and slots 1 and 2 are keyed by
    // the ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.e(root, 3, sViewsWithIds));
  }

  private BubbleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.bubbleRoot = (FrameLayout) bindings[0];
    this.bubbleRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Bit 0x1 starts the binding dirty, so c() reports pending work until a() resets the
        // flags.
        mDirtyFlags = 0x1L;
    }
    f();
  }

  @Override
  public final boolean c() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void a() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
