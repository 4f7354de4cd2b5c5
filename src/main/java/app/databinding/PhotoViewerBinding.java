/*
 * Binds the photo viewer page and loads its image. setPhotoFile stores the file and sets dirty bit
 * 0x1, and the constructor sets bit 0x2 to force a first pass. a() loads whenever either bit is
 * pending, building an ImageRequest from the shared ImageLoader and the value d.s returns for
 * photoView's context and the file.
 */
package app.databinding;

import android.content.Context;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;
import com.ortiz.touchview.TouchImageView;

import app.image.ImageLoader;
import app.image.ImageRequest;

import java.io.File;

public final class PhotoViewerBinding extends PhotoViewerBaseBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 has no entry here because photoView is taken from slot 1 without an id. Slot 2's
    // layoutHeader is listed, but no field keeps it.
    sViewsWithIds.put(R.id.layoutHeader, 2);
    sViewsWithIds.put(R.id.ivBackPhoto, 3);
    sViewsWithIds.put(R.id.ivDeletePhoto, 4);
    sViewsWithIds.put(R.id.ivOpenOthers, 5);
    sViewsWithIds.put(R.id.ivSharePhoto, 6);
    sViewsWithIds.put(R.id.ivForwardPhoto, 7);
  }

  public long mDirtyFlags = -1L;

  public PhotoViewerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.e(root, 8, sViewsWithIds));
  }

  // Receives the views mapped once from the root, indexed as in sViewsWithIds
  private PhotoViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[7],
        (TouchImageView) bindings[1],
        (AppCompatImageView) bindings[5],
        (AppCompatImageView) bindings[6],
        (ConstraintLayout) bindings[0]
        );
    this.photoView.setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x2 is the first-pass bit, separate from the file bit 0x1, so a() runs the load once
        // even if no file has been set.
        mDirtyFlags = 0x2L;
    }
    f();
  }

  // Sets the page's image file and rebinds, as the generated setter of the photoFile variable.
  public void setPhotoFile(File photoFile) {
    this.mFile = photoFile;
    synchronized(this) {
        // ORing keeps any pending 0x2. For example, setting a file before the first pass leaves
        // 0x3, and a() still loads only once.
        mDirtyFlags |= 0x1L;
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
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and zeroed in one locked step, so a setPhotoFile call that arrives during
      // the load sets 0x1 again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    File file = mFile;

    if ((dirtyFlags & 0x3L) != 0) {
      ImageLoader loader = ImageLoader.getInstance();
      Context context = this.photoView.getContext();
      Uri uri = com.bumptech.glide.d.s(context, file);
      ImageRequest request = new ImageRequest(loader, uri);
      request.errorResId = R.drawable.ic_error;
      request.into(this.photoView);
    }
  }
}
