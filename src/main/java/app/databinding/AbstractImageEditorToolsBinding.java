package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the brush tools panel's views (layout_draw_menu); ImageEditorToolsBinding hands them in,
 * in field order.
 */
public abstract class AbstractImageEditorToolsBinding extends ViewDataBinding {

  /** Read by BrushComposables before it binds the tools (a class-initialisation marker). */
  public static final int classInit = 0;

  public final ImageView ivArrow;

  public final ImageView ivClose;

  public final ImageView ivDraw;

  public final ImageView ivLens;

  public final ImageView ivRect;

  public final ImageView ivRedo;

  public final ImageView ivScreenshot;

  public final ImageView ivUndo;

  public AbstractImageEditorToolsBinding(Object _bindingComponent, View _root,
      ImageView ivArrow, ImageView ivClose, ImageView ivDraw, ImageView ivLens, ImageView ivRect,
      ImageView ivRedo, ImageView ivScreenshot, ImageView ivUndo) {
    super(0, _root, _bindingComponent);
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivDraw = ivDraw;
    this.ivLens = ivLens;
    this.ivRect = ivRect;
    this.ivRedo = ivRedo;
    this.ivScreenshot = ivScreenshot;
    this.ivUndo = ivUndo;
  }
}
