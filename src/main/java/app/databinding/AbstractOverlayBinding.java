/*
 * Declares the typed views of the overlay layout, a close ImageView and an overlay TextView. A
 * subclass supplies both to the constructor, which stores them in final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the overlay layout.
 */
public abstract class AbstractOverlayBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView ivClose;
    public final TextView tvOverlay;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractOverlayBinding(Object _bindingComponent, View _root, ImageView ivClose, TextView tvOverlay) {
        super(0, _root, _bindingComponent);
        this.ivClose = ivClose;
        this.tvOverlay = tvOverlay;
    }
}
