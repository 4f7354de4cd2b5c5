package g;

import android.content.Context;

import dialog.AppDialog;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in name for material-dialogs' MaterialDialog (see dialog.AppDialog) under its shortened
 * name: e title, b negative button, c positive button.
 */
public class d extends AppDialog {
    public d(Context context) {
        super(context);
    }

    public static void e(AppDialog dialog, Integer res, String text, int mask) {
        title(dialog, res, text, mask);
    }

    public static void b(AppDialog dialog, Integer res) {
        negativeButton(dialog, res);
    }

    public static void c(AppDialog dialog, Integer res, Function1 callback, int mask) {
        positiveButton(dialog, res, callback, mask);
    }
}
