/*
 * Holds final references to an AppCompatImageView and a RelativeLayout, both assigned once in the
 * constructor. ShareImageBindingImpl supplies them from slots 1 and 0.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ShareImageBinding extends ViewDataBinding {

  public final AppCompatImageView ivShareImage;

  public final RelativeLayout layoutRoot;

  public ShareImageBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivShareImage, RelativeLayout layoutRoot) {
    super(0, _root, _bindingComponent);
    this.ivShareImage = ivShareImage;
    this.layoutRoot = layoutRoot;
  }
}
