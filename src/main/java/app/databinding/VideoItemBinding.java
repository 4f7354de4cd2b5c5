/*
 * Binds one video list item from a FileInfo: the CardView root, thumbnail, duration, date, size
 * and name views sit in slots 0 to 5, and the action buttons in slots 6 to 10. Each pass of a()
 * loads the thumbnail from the file's path, reads the duration from the video's metadata, and
 * writes the duration, size, name and date texts.
 */
package app.databinding;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnetix.pie.recorder.R;
import com.google.android.material.imageview.ShapeableImageView;

import app.model.FileInfo;
import text.NumberParser;
import recorder.ui.ButtonBackgrounds;

import java.io.File;

public final class VideoItemBinding extends VideoItemBaseBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the buttons have ids here; slots 1 to 5 hold the bound views that the constructor takes
    // directly.
    sViewsWithIds.put(R.id.ivEditTitle, 6);
    sViewsWithIds.put(R.id.ivOpenOthers, 7);
    sViewsWithIds.put(R.id.ivShare, 8);
    sViewsWithIds.put(R.id.ivEditVideo, 9);
    sViewsWithIds.put(R.id.ivDelete, 10);
  }

  public long mDirtyFlags = -1L;

  public final TextView mboundView2;

  public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.e(root, 11, sViewsWithIds));
  }

  private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (ImageView) bindings[10],
        (ImageView) bindings[6],
        (ImageView) bindings[9],
        (ImageView) bindings[7],
        (AppCompatImageView) bindings[8],
        (ShapeableImageView) bindings[1],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[3]
        );
    this.thumbnailView.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    // Slot 2 is the duration text; it is kept in this class because the base has no field for it.
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.sizeText.setTag(null);
    this.nameText.setTag(null);
    this.dateText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x2 makes the first a() fill the views even before any FileInfo is set.
        mDirtyFlags = 0x2L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FileInfo videoFile = mVideoFile;
    // Either bit counts as a change. For example, flags of 0x2 after construction give 0x2 & 0x3 =
    // 2, so the views are filled.
    long changedFlags = dirtyFlags & 0x3L;
    String videoFileTime = null;
    String videoFileNameText;
    String videoFilePath;
    String videoFileSizeText;
    String videoFileDateText;

    // A null videoFile leaves all four strings null, so null is written to the views instead of
    // keeping an earlier item's values.
    if (changedFlags != 0 && videoFile != null) {
        videoFileNameText = videoFile.name;
        videoFilePath = videoFile.path;
        videoFileSizeText = videoFile.sizeText;
        videoFileDateText = videoFile.modifiedDate;
    } else {
        videoFileNameText = null;
        videoFilePath = null;
        videoFileSizeText = null;
        videoFileDateText = null;
    }

    if (changedFlags != 0) {
        ButtonBackgrounds.loadFileInto(this.thumbnailView, videoFilePath);

        // read the video's duration from its metadata and format it for display
        Context context = this.mboundView2.getContext();
        // With no FileInfo, or a file that does not exist, the duration stays null and the text is
        // set to null.
        File file = videoFile != null ? videoFile.file : null;
        try {
            if (file != null && file.exists()) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                String durationValue;
                try {
                    retriever.setDataSource(context, com.bumptech.glide.d.s(context, file));
                    durationValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                } finally {
                    // release runs in finally, so the retriever is freed even when setDataSource
                    // or extractMetadata throws.
                    retriever.release();
                }
                if (durationValue != null) {
                    // METADATA_KEY_DURATION is a millisecond string; for example, "65000" gives
                    // 65000, which is passed to d.j, while a null result skips formatting.
                    Number duration = NumberParser.toLongOrNull(durationValue);
                    if (duration != null) {
                        videoFileTime = com.bumptech.glide.d.j(duration.longValue());
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in reading or parsing is logged and swallowed, leaving videoFileTime
            // null so the duration text comes out empty.
            com.bumptech.glide.AppUtils.logException(e);
        }
        this.mboundView2.setText(videoFileTime);

        // These three texts go through TextViewBindingAdapter.a, while the duration is set with
        // setText directly.
        TextViewBindingAdapter.a(this.sizeText, videoFileSizeText);
        TextViewBindingAdapter.a(this.nameText, videoFileNameText);
        TextViewBindingAdapter.a(this.dateText, videoFileDateText);
    }
  }
}
