/*
 * Binds an editing toolbar laid out in a ConstraintLayout. Seven tool views take slots 1 to 7, but
 * only the root is held, through ConstraintBaseBinding. With no variables, construction marks the
 * binding dirty and a() just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;

public final class EditToolsBinding extends ConstraintBaseBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.ivArrow, 2);
    sViewsWithIds.put(R.id.ivRect, 3);
    sViewsWithIds.put(R.id.button3, 4);
    sViewsWithIds.put(R.id.ivUndo, 5);
    sViewsWithIds.put(R.id.ivRedo, 6);
    sViewsWithIds.put(R.id.ivDraw, 7);
  }

  public long mDirtyFlags = -1L;

  public EditToolsBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots are used: 0 for the root plus the seven ids mapped above.
    this(bindingComponent, root, ViewDataBinding.e(root, 8, sViewsWithIds));
  }

  private EditToolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (ConstraintLayout) bindings[0]
        );
    // Resets the root's plain tag; the binding itself is kept under the separate R.id.dataBinding
    // key, so the two do not collide.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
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
