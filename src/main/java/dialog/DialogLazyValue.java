package dialog;

import com.dalnetix.pie.recorder.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 yields the dialog's default corner radius in pixels as a Float. Any other kind returns
 * the result of the call with colorBackgroundFloating.
 */
public final class DialogLazyValue extends Lambda implements Function0 {
    public final int kind;
    public final MaterialDialog dialog;

    public DialogLazyValue(MaterialDialog dialog, int kind) {
        super(0);
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MaterialDialog materialDialog = this.dialog;
        switch (i) {
            case 0:
                return Float.valueOf(materialDialog.getContext().getResources().getDimension(R.dimen.md_dialog_default_corner_radius));
            default:
                return com.bumptech.glide.c_2.Z(materialDialog, es.dmoral.toasty.R.attr.colorBackgroundFloating, null, 5);
        }
    }
}
