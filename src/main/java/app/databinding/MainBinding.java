/*
 * Binds the main screen: eleven ids map to slots 1 to 11, and the constructor casts each slot to
 * its view type and hands it to MainBaseBinding. The ConstraintLayout root in slot 0 only has its
 * tag cleared. With no bound variables, construction marks the binding dirty and a() only resets
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainBinding extends MainBaseBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivBrush, 3);
    sViewsWithIds.put(R.id.ivCamera, 4);
    sViewsWithIds.put(R.id.ivVip, 5);
    sViewsWithIds.put(R.id.navigation, 6);
    sViewsWithIds.put(R.id.container, 7);
    sViewsWithIds.put(R.id.layoutProgress, 8);
    sViewsWithIds.put(R.id.tvStorageProgress, 9);
    sViewsWithIds.put(R.id.progress, 10);
    sViewsWithIds.put(R.id.maxAdView, 11);
  }

  public long mDirtyFlags = -1L;

  public MainBinding(DataBindingComponent bindingComponent, View root) {
    // The count of 12 covers the root in slot 0 plus ids in slots 1 to 11; adding an id at slot 12
    // would need a count of 13.
    this(bindingComponent, root, ViewDataBinding.e(root, 12, sViewsWithIds));
  }

  private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the layout's view class: for example, slot 7 (R.id.container) must be a
    // FrameLayout and slot 11 a MaxAdView, or construction throws ClassCastException.
    super(bindingComponent, root,
        (FrameLayout) bindings[7],
        (ImageView) bindings[3],
        (ImageView) bindings[4],
        (ImageView) bindings[5],
        (RelativeLayout) bindings[8],
        (MaxAdView) bindings[11],
        (BottomNavigationView) bindings[6],
        (ProgressBar) bindings[10],
        (Toolbar) bindings[1],
        (AppCompatTextView) bindings[9],
        (AppCompatTextView) bindings[2]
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
