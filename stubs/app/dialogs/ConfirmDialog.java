package app.dialogs;

import android.content.Context;

import dialog.AppDialog;
import dialog.DialogBuilder;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in name for material-dialogs' MaterialDialog (see dialog.AppDialog): a confirmation with a
 * message and two buttons. It extends DialogBuilder because the delete actions it runs take their
 * dialog as a DialogBuilder.
 */
public class ConfirmDialog extends DialogBuilder {
    public ConfirmDialog(Context context) {
        super(context);
    }

    public static void setMessage(AppDialog dialog, Integer res, CharSequence text, int mask) {
        message(dialog, res, text, mask);
    }

    public static void setNegativeButton(AppDialog dialog, Integer res) {
        negativeButton(dialog, res);
    }

    public static void setPositiveButton(AppDialog dialog, Integer res, Function1 callback, int mask) {
        positiveButton(dialog, res, callback, mask);
    }
}
