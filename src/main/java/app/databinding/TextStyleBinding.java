/*
 * Binds the text style layout, a LinearLayout root with twelve views in slots 1 to 12. The public
 * constructor fetches a 13-slot array through ViewDataBinding.e; the private one casts nine of the
 * views into AbstractTextStyleBinding, uses slot 0 as rootLayout, clears its plain tag, tags the
 * root with this binding and sets mDirtyFlags to 1 before f(). The flag is shared by the
 * constructor, a() and c() and guarded by the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class TextStyleBinding extends AbstractTextStyleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvApply, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.edtInputText, 4);
        sViewsWithIds.put(R.id.tvTextSize, 5);
        sViewsWithIds.put(R.id.spTextSize, 6);
        sViewsWithIds.put(R.id.tvColor, 7);
        sViewsWithIds.put(R.id.viewColor, 8);
        sViewsWithIds.put(R.id.ivColor, 9);
        sViewsWithIds.put(R.id.tvBgColor, 10);
        sViewsWithIds.put(R.id.viewBgColor, 11);
        sViewsWithIds.put(R.id.ivBgColor, 12);
    }

    public long mDirtyFlags = -1L;

    public TextStyleBinding(DataBindingComponent bindingComponent, View root) {
        // 13 = the root at 0 plus the highest index, 12 for ivBgColor.
        this(bindingComponent, root, ViewDataBinding.e(root, 13, sViewsWithIds));
    }

    // Receives the layout's views indexed as in sViewsWithIds, the root at 0.
    private TextStyleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 4 edtInputText, 12 ivBgColor, 1 ivClose, 9 ivColor, 0 root, 6 spTextSize, 2
        // tvApply, 11 viewBgColor, 8 viewColor; the text views in slots 3, 5, 7 and 10 reach no
        // field.
        super(bindingComponent, root, (EditText) bindings[4], (ImageView) bindings[12], (AppCompatImageView) bindings[1],
                (ImageView) bindings[9], (LinearLayout) bindings[0], (PowerSpinnerView) bindings[6],
                (AppCompatTextView) bindings[2], (View) bindings[11], (View) bindings[8]);
        // rootLayout is the root itself, so its plain tag is cleared while the keyed tag set next
        // is kept apart.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        f();
    }

    // Nothing is bound, so only the pending flag is cleared.
    @Override
    public final void a() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True while mDirtyFlags is nonzero; read under the lock that a() uses.
     */
    @Override
    public final boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
