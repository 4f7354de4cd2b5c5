/*
 * Binds the remove-ads screen: a toolbar, VIP text and upgrade button take slots 1 to 3 and go to
 * ToolbarBaseBinding. The FrameLayout root in slot 0 is kept here as removeAdsLayout. The binding
 * has no variables, so its flags only mark the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;

public final class RemoveAdsBinding extends ToolbarBaseBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_remove_ads, 1);
    sViewsWithIds.put(R.id.tvVip, 2);
    sViewsWithIds.put(R.id.btnUpgrade, 3);
  }

  public final FrameLayout removeAdsLayout;

  public long mDirtyFlags = -1L;

  public RemoveAdsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.e(root, 4, sViewsWithIds));
  }

  private RemoveAdsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order is button, toolbar, text to match ToolbarBaseBinding, so the slots go in
    // as 3, 1, 2.
    super(bindingComponent, root,
        (AppCompatButton) bindings[3],
        (Toolbar) bindings[1],
        (AppCompatTextView) bindings[2]
        );
    // Assigned after super, because this class's final field can only be set once the superclass
    // constructor has returned.
    this.removeAdsLayout = (FrameLayout) bindings[0];
    this.removeAdsLayout.setTag(null);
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
