/*
 * Abstract base for a player layout that holds six views as final fields: a RelativeLayout root, a
 * close button, a bubble image, a fullscreen button, a title text and a CustomPlayerView. It only
 * stores what a subclass passes in and binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.gowtham.custom.utils.CustomPlayerView;

public abstract class PlayerBaseBinding extends ViewDataBinding {

  public final RelativeLayout playerRoot;

  public final AppCompatImageView closeButton;

  public final ImageView bubbleImage;

  public final ImageView fullscreenButton;

  public final AppCompatTextView titleText;

  public final CustomPlayerView playerView;

  /**
   * Fields are assigned in parameter order, with no null checks.
   */
  public PlayerBaseBinding(Object _bindingComponent, View _root,
      RelativeLayout playerRoot, AppCompatImageView closeButton, ImageView bubbleImage,
      ImageView fullscreenButton, AppCompatTextView titleText, CustomPlayerView playerView) {
    super(0, _root, _bindingComponent);
    this.playerRoot = playerRoot;
    this.closeButton = closeButton;
    this.bubbleImage = bubbleImage;
    this.fullscreenButton = fullscreenButton;
    this.titleText = titleText;
    this.playerView = playerView;
  }
}
