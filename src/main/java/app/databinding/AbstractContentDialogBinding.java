/*
 * Declares the typed views of the content dialog layout: two close/photo images, the root
 * LinearLayout and the apply text. A concrete subclass resolves each view and passes it to the
 * constructor, which stores it once in a final public field that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the content dialog layout.
 */
public abstract class AbstractContentDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivPhoto;
    public final LinearLayout rootLayout;
    public final AppCompatTextView tvApply;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order is close, photo, root, apply; subclasses must pass views in exactly this
     * order because each has its own type.
     */
    public AbstractContentDialogBinding(Object _bindingComponent, View _root, AppCompatImageView ivClose, AppCompatImageView ivPhoto, LinearLayout rootLayout, AppCompatTextView tvApply) {
        super(0, _root, _bindingComponent);
        this.ivClose = ivClose;
        this.ivPhoto = ivPhoto;
        this.rootLayout = rootLayout;
        this.tvApply = tvApply;
    }
}
