/*
 * Abstract base for the main screen binding that holds eleven views as final fields. They are a
 * toolbar, a title text, the brush, camera and VIP buttons, the bottom navigation, a content
 * FrameLayout, a progress layout with its storage text and bar, and an AppLovin MaxAdView.
 * MainBinding casts each view from its binding array and passes it in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBaseBinding extends ViewDataBinding {

  public final FrameLayout container;

  public final ImageView brushButton;

  public final ImageView cameraButton;

  public final ImageView vipButton;

  public final RelativeLayout progressLayout;

  public final MaxAdView adView;

  public final BottomNavigationView navigationView;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  public final AppCompatTextView storageProgressText;

  public final AppCompatTextView titleText;

  /**
   * Parameter order follows the field declarations, not MainBinding's slot numbers. A new view
   * must therefore take the same position here and at the call site, or two views of the same type
   * could be swapped silently.
   */
  public MainBaseBinding(Object _bindingComponent, View _root,
      FrameLayout container, ImageView brushButton, ImageView cameraButton, ImageView vipButton,
      RelativeLayout progressLayout, MaxAdView adView, BottomNavigationView navigationView,
      ProgressBar progressBar, Toolbar toolbar, AppCompatTextView storageProgressText,
      AppCompatTextView titleText) {
    super(0, _root, _bindingComponent);
    this.container = container;
    this.brushButton = brushButton;
    this.cameraButton = cameraButton;
    this.vipButton = vipButton;
    this.progressLayout = progressLayout;
    this.adView = adView;
    this.navigationView = navigationView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.storageProgressText = storageProgressText;
    this.titleText = titleText;
  }
}
