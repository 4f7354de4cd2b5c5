/*
 * Holds final references to seven views of one layout, each assigned once in the constructor and
 * never reassigned afterwards. HomeBindingImpl fills them by casting entries of an Object array at
 * fixed indices.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetix.pie.recorder.widgets.PausableChronometer;
import com.facebook.ads.NativeAdLayout;

public abstract class HomeBinding extends ViewDataBinding {

  /**
   * Comes from slot 5 of the array in HomeBindingImpl, the slot that sViewsWithIds gives to
   * R.id.btnAllow.
   */
  public final AppCompatButton btnAllow;

  public final PausableChronometer chronometerHome;

  public final LinearLayout layoutDeniedPermission;

  public final FrameLayout layoutRecordFromHome;

  public final RelativeLayout layoutStopFromHome;

  public final NativeAdLayout nativeBannerAdContainer;

  public final RecyclerView rcvVideo;

  public HomeBinding(Object _bindingComponent, View _root,
      AppCompatButton btnAllow, PausableChronometer chronometerHome,
      LinearLayout layoutDeniedPermission, FrameLayout layoutRecordFromHome,
      RelativeLayout layoutStopFromHome, NativeAdLayout nativeBannerAdContainer,
      RecyclerView rcvVideo) {
    // Hands the root and component to ViewDataBinding with a literal 0 first; until this call
    // returns, every field below is still null.
    super(0, _root, _bindingComponent);
    this.btnAllow = btnAllow;
    this.chronometerHome = chronometerHome;
    this.layoutDeniedPermission = layoutDeniedPermission;
    this.layoutRecordFromHome = layoutRecordFromHome;
    this.layoutStopFromHome = layoutStopFromHome;
    this.nativeBannerAdContainer = nativeBannerAdContainer;
    this.rcvVideo = rcvVideo;
  }
}
