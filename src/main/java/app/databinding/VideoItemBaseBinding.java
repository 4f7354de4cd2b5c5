/*
 * Abstract base for one video list item. It holds the thumbnail, the name, size and date texts and
 * five action buttons as final fields, plus the mutable FileInfo mVideoFile. VideoItemBinding
 * reads mVideoFile in a() to fill the texts and the thumbnail.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.model.FileInfo;

public abstract class VideoItemBaseBinding extends ViewDataBinding {

  /**
   * Null until assigned; a null value makes the subclass write null to every text and pass a null
   * path to the thumbnail loader.
   */
  public FileInfo mVideoFile;

  public final ImageView deleteButton;

  public final ImageView editTitleButton;

  public final ImageView editVideoButton;

  public final ImageView openOthersButton;

  public final AppCompatImageView shareButton;

  public final ShapeableImageView thumbnailView;

  public final TextView sizeText;

  public final TextView nameText;

  public final TextView dateText;

  public VideoItemBaseBinding(Object _bindingComponent, View _root,
      ImageView deleteButton, ImageView editTitleButton, ImageView editVideoButton,
      ImageView openOthersButton, AppCompatImageView shareButton, ShapeableImageView thumbnailView,
      TextView sizeText, TextView nameText, TextView dateText) {
    super(0, _root, _bindingComponent);
    this.deleteButton = deleteButton;
    this.editTitleButton = editTitleButton;
    this.editVideoButton = editVideoButton;
    this.openOthersButton = openOthersButton;
    this.shareButton = shareButton;
    this.thumbnailView = thumbnailView;
    this.sizeText = sizeText;
    this.nameText = nameText;
    this.dateText = dateText;
  }
}
