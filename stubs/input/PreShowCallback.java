package input;

import android.view.WindowManager;

import com.afollestad.materialdialogs.input.DialogInputExtKt;

import dialog.AppDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for material-dialogs-input's pre-show step (com.afollestad.material-dialogs:input):
 * focuses the input field and lets the keyboard show with the dialog.
 */
public final class PreShowCallback implements Function1<Object, Unit> {
    public final AppDialog dialog;
    public final int kind;

    public PreShowCallback(AppDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object shown) {
        DialogInputExtKt.getInputField(dialog.md).requestFocus();
        if (dialog.md.getWindow() != null) {
            dialog.md.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
