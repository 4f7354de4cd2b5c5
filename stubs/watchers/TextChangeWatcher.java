package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for material-dialogs' textChanged helper (com.afollestad.material-dialogs:core): a
 * TextWatcher handing each new text to the block.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final Function1 block;
    public final int kind;

    public TextChangeWatcher(Function1 block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        block.invoke(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
