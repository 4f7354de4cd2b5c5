/*
 * Declares the typed views of the image overlay layout: the close and expand images and the
 * overlay ImageButton. A concrete subclass finds the views and passes them in, and the constructor
 * fixes each in a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the image overlay layout.
 */
public abstract class AbstractImageOverlayBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView ivClose;
    public final ImageView ivExpand;
    public final ImageButton ivImageOverlay;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The overlay view is an ImageButton, not an ImageView, so the subclass must cast that slot to
     * ImageButton.
     */
    public AbstractImageOverlayBinding(Object _bindingComponent, View _root, ImageView ivClose, ImageView ivExpand, ImageButton ivImageOverlay) {
        super(0, _root, _bindingComponent);
        this.ivClose = ivClose;
        this.ivExpand = ivExpand;
        this.ivImageOverlay = ivImageOverlay;
    }
}
