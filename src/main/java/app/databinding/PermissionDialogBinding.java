/*
 * Binds a permission dialog inside a ScrollView. The logo, app name, display text, switch and two
 * buttons take slots 1 to 6, and only the allow button (slot 5) and the cancel button (slot 6)
 * reach DialogBaseBinding. No variables exist, so construction sets one dirty bit and a() just
 * resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;

public final class PermissionDialogBinding extends DialogBaseBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLogo, 1);
    sViewsWithIds.put(R.id.tvAppName, 2);
    sViewsWithIds.put(R.id.tvDisplay, 3);
    sViewsWithIds.put(R.id.switchLogo, 4);
    sViewsWithIds.put(R.id.btnAllow, 5);
    sViewsWithIds.put(R.id.btnCancel, 6);
  }

  public long mDirtyFlags = -1L;

  public PermissionDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots are used: the root at 0 plus the six mapped ids.
    this(bindingComponent, root, ViewDataBinding.e(root, 7, sViewsWithIds));
  }

  private PermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (AppCompatButton) bindings[5],
        (AppCompatButton) bindings[6]
        );
    ((ScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Setting 0x1 under the lock makes c() answer true until a() zeroes the flags.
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
