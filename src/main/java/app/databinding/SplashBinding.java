/*
 * Binds the splash screen: the logo, app name and progress_ads ids take slots 1 to 3, yet no view
 * gets a field. The ConstraintLayout root in slot 0 only has its tag cleared. Construction marks
 * the binding dirty, and a() has nothing to bind, so it only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;

public final class SplashBinding extends LayoutBaseBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLogo, 1);
    sViewsWithIds.put(R.id.tvAppName, 2);
    sViewsWithIds.put(R.id.progress_ads, 3);
  }

  public long mDirtyFlags = -1L;

  public SplashBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots are used: the root plus three mapped ids.
    this(bindingComponent, root, ViewDataBinding.e(root, 4, sViewsWithIds));
  }

  private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
