/*
 * Declares the one typed view of the preview notification layout, an AppCompatTextView used as the
 * OK control, stored in a final field by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the preview notification layout.
 */
public abstract class AbstractPreviewNotificationBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView btnOk;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractPreviewNotificationBinding(Object _bindingComponent, View _root, AppCompatTextView btnOk) {
        super(0, _root, _bindingComponent);
        this.btnOk = btnOk;
    }
}
