/*
 * Declares the typed views of the text style layout: the input EditText, the text size
 * PowerSpinnerView, the colour and background colour images and swatch views, the close and apply
 * controls and the root LinearLayout. A concrete subclass resolves every view and passes it to the
 * constructor, which stores each in a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * Holds the views of the text style layout.
 */
public abstract class AbstractTextStyleBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final EditText edtInputText;
    public final ImageView ivBgColor;
    public final AppCompatImageView ivClose;
    public final ImageView ivColor;
    public final LinearLayout rootLayout;
    /**
     * Third-party PowerSpinnerView; the subclass's cast of its slot fails if the layout uses a
     * different spinner class.
     */
    public final PowerSpinnerView spTextSize;
    public final AppCompatTextView tvApply;
    /**
     * Typed as plain View, so callers get only View methods on the background swatch.
     */
    public final View viewBgColor;
    public final View viewColor;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Nine views in this order; several share a type (ImageView twice, View twice), so swapped
     * arguments compile but bind the wrong view.
     */
    public AbstractTextStyleBinding(Object _bindingComponent, View _root, EditText edtInputText, ImageView ivBgColor, AppCompatImageView ivClose, ImageView ivColor, LinearLayout rootLayout, PowerSpinnerView spTextSize, AppCompatTextView tvApply, View viewBgColor, View viewColor) {
        super(0, _root, _bindingComponent);
        this.edtInputText = edtInputText;
        this.ivBgColor = ivBgColor;
        this.ivClose = ivClose;
        this.ivColor = ivColor;
        this.rootLayout = rootLayout;
        this.spTextSize = spTextSize;
        this.tvApply = tvApply;
        this.viewBgColor = viewBgColor;
        this.viewColor = viewColor;
    }
}
