/*
 * A no-argument function that, when invoked, produces a dialog value chosen by kind: kind 0 gives
 * the default corner radius dimension as a Float, and any other kind resolves the
 * colorBackgroundFloating attribute.
 */
package dialog;

import com.dalnetix.pie.recorder.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogLazyValue extends Lambda implements Function0 {
    public final int kind;
    public final AppDialog dialog;

    public DialogLazyValue(AppDialog dialog, int kind) {
        super(0);
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AppDialog materialDialog = this.dialog;
        switch (i) {
            case 0:
                // getDimension returns the value already converted to pixels for the current
                // display metrics.
                return Float.valueOf(materialDialog.getWindowContext().getResources().getDimension(R.dimen.md_dialog_default_corner_radius));
            default:
                return com.bumptech.glide.AppUtils.resolveColor(materialDialog, es.dmoral.toasty.R.attr.colorBackgroundFloating, null);
        }
    }
}
