/*
 * Abstract base for a photo viewer screen. It holds a TouchImageView, the back, delete, forward,
 * open and share buttons and the ConstraintLayout root as final fields. It also holds the mutable
 * mFile, which PhotoViewerBinding sets through setPhotoFile and loads into photoView when it
 * rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

import java.io.File;

public abstract class PhotoViewerBaseBinding extends ViewDataBinding {

  /**
   * Not final and null until a file is set; a() reads it outside the lock.
   */
  public File mFile;

  public final AppCompatImageView backButton;

  public final AppCompatImageView deleteButton;

  public final AppCompatImageView forwardButton;

  public final TouchImageView photoView;

  public final AppCompatImageView openButton;

  public final AppCompatImageView shareButton;

  public final ConstraintLayout rootLayout;

  public PhotoViewerBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton, AppCompatImageView deleteButton,
      AppCompatImageView forwardButton, TouchImageView photoView, AppCompatImageView openButton,
      AppCompatImageView shareButton, ConstraintLayout rootLayout) {
    super(0, _root, _bindingComponent);
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.forwardButton = forwardButton;
    this.photoView = photoView;
    this.openButton = openButton;
    this.shareButton = shareButton;
    this.rootLayout = rootLayout;
  }
}
