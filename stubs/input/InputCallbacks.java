package input;

import android.widget.EditText;

import com.afollestad.materialdialogs.input.DialogInputExtKt;

import dialog.AppDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for material-dialogs-input's own callbacks (com.afollestad.material-dialogs:input), under
 * the name the app's input-dialog setup uses: kind 0 is the positive button (first = the dialog,
 * second = the (dialog, text) callback, which gets the input's text); kind 1 a show listener that
 * puts the cursor after the prefill (first = the field, second = the prefill).
 */
public final class InputCallbacks implements Function1<Object, Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public InputCallbacks(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Object dialog) {
        if (kind == 0) {
            AppDialog owner = (AppDialog) first;
            ((Function2) second).invoke(owner, DialogInputExtKt.getInputField(owner.md).getText());
        } else {
            ((EditText) first).setSelection(((CharSequence) second).length());
        }
        return Unit.INSTANCE;
    }
}
