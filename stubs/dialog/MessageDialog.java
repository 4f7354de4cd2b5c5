package dialog;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in name for material-dialogs' MaterialDialog (see AppDialog): a message with one button.
 */
public class MessageDialog extends AppDialog {
    public MessageDialog(Context context) {
        super(context);
    }

    /**
     * Mask ignored here too; masked arguments keep the values passed.
     */
    public static void withButton(AppDialog dialog, Integer res, Function1 callback, int mask) {
        positiveButton(dialog, res, callback, mask);
    }

    public static void withTitle(AppDialog dialog, Integer res, String text, int mask) {
        title(dialog, res, text, mask);
    }

    public static void withMessage(AppDialog dialog, Integer res, CharSequence text, int mask) {
        message(dialog, res, text, mask);
    }
}
