/*
 * Reacts to each text change in a dialog's input. It may toggle the action button, passes the
 * enabled flag to d.v when a selection was given, and forwards the text to the change callback
 * unless silent is set.
 */
package ui;

import checks.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import dialog.AppDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextChangedLambda extends Lambda implements Function1 {
    public final boolean enabled;
    public final Function2 onChange;
    public final boolean silent;
    public final Integer selection;
    public final AppDialog view;

    public TextChangedLambda(AppDialog view, boolean enabled, Integer selection, boolean silent, Function2 onChange) {
        super(1);
        this.view = view;
        this.enabled = enabled;
        this.selection = selection;
        this.silent = silent;
        this.onChange = onChange;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        Intrinsics.checkParameterIsNotNull(charSequence, "it");
        AppDialog dialog = this.view;
        // When enabled is false, the button follows emptiness: empty text disables it, and text
        // such as a enables it.
        if (!this.enabled) {
            com.bumptech.glide.AppUtils.setActionButtonEnabled(dialog, charSequence.length() > 0);
        }
        Integer num = this.selection;
        // Only the presence of a selection matters here; its value is unboxed and discarded.
        if (num != null) {
            num.intValue();
            com.bumptech.glide.d.v(dialog, this.enabled);
        }
        // Silent mode or a null callback skips the notification.
        if (!this.silent) {
            Function2 callback = this.onChange;
            if (callback != null) {
                callback.invoke(this.view, charSequence);
            }
        }
        return Unit.INSTANCE;
    }
}
