/*
 * Mask ignored: every argument goes through as given, where Kotlin's $default form swaps each
 * masked one for its default.
 */
package dialog;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in name for material-dialogs' MaterialDialog (see AppDialog), with the setters the player
 * and the permission prompts call, also under their default-argument names.
 */
public class DialogBuilder extends AppDialog {
    public DialogBuilder(Context context) {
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

    public static void setMessage$default(AppDialog dialog, Integer res, CharSequence text, int mask) {
        message(dialog, res, text, mask);
    }

    public static void setNegativeButton$default(AppDialog dialog, Integer res) {
        negativeButton(dialog, res);
    }

    public static void setPositiveButton$default(AppDialog dialog, Integer res, Function1 callback, int mask) {
        positiveButton(dialog, res, callback, mask);
    }
}
