package input;

import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import dialog.AppDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for material-dialogs-input's text-changed step (com.afollestad.material-dialogs:input):
 * the positive button is enabled only for text that is allowed (not empty unless allowEmpty, not
 * over maxLength); without waitForPositiveButton each change goes to the callback at once.
 */
public final class InputChangedCallback implements Function1<CharSequence, Unit> {
    public final AppDialog dialog;
    public final boolean allowEmpty;
    public final Integer maxLength;
    public final boolean waitForPositiveButton;
    public final Function2 callback;

    public InputChangedCallback(AppDialog dialog, boolean allowEmpty, Integer maxLength, boolean waitForPositiveButton,
                                Function2 callback) {
        this.dialog = dialog;
        this.allowEmpty = allowEmpty;
        this.maxLength = maxLength;
        this.waitForPositiveButton = waitForPositiveButton;
        this.callback = callback;
    }

    @Override
    public Unit invoke(CharSequence text) {
        boolean valid = (allowEmpty || text.length() > 0) && (maxLength == null || text.length() <= maxLength);
        DialogActionExtKt.setActionButtonEnabled(dialog.md, WhichButton.POSITIVE, valid);
        if (!waitForPositiveButton && callback != null) {
            callback.invoke(dialog, text);
        }
        return Unit.INSTANCE;
    }
}
