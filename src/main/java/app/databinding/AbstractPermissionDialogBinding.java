/*
 * Declares the typed views of the permission dialog layout: the allow button, close and permission
 * images, the root LinearLayout and the description text. A concrete subclass resolves these views
 * and passes them to the constructor, which stores each in a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the permission dialog layout.
 */
public abstract class AbstractPermissionDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatButton btnAllow;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivPermission;
    public final LinearLayout rootLayout;
    public final AppCompatTextView tvDescription;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters run button, close image, permission image, root, description; the two
     * AppCompatImageView parameters share a type, so swapping them would still compile but bind
     * the wrong views.
     */
    public AbstractPermissionDialogBinding(Object _bindingComponent, View _root, AppCompatButton btnAllow, AppCompatImageView ivClose, AppCompatImageView ivPermission, LinearLayout rootLayout, AppCompatTextView tvDescription) {
        super(0, _root, _bindingComponent);
        this.btnAllow = btnAllow;
        this.ivClose = ivClose;
        this.ivPermission = ivPermission;
        this.rootLayout = rootLayout;
        this.tvDescription = tvDescription;
    }
}
