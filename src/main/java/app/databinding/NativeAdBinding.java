/*
 * Binds a native ad card, with a CardView root in slot 0 and the NativeAdLayout
 * native_banner_ad_container in slot 1, which becomes ContainerBaseBinding.container. The binding
 * has no variables, so its dirty flag only tracks the pending first pass, and a() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;
import com.facebook.ads.NativeAdLayout;

public final class NativeAdBinding extends ContainerBaseBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.native_banner_ad_container, 1);
  }

  public long mDirtyFlags = -1L;

  public NativeAdBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.e(root, 2, sViewsWithIds));
  }

  private NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (NativeAdLayout) bindings[1]
        );
    ((CardView) bindings[0]).setTag(null);
    // Stores the binding on the root under R.id.dataBinding, so it can be fetched back from the
    // view with getTag.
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
