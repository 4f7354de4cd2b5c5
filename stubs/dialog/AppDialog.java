package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.main.DialogLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in name for material-dialogs' MaterialDialog (com.afollestad.material-dialogs:core), which
 * is final: this class holds a real MaterialDialog and hands every call on to it. The code also
 * calls it DialogBuilder, MessageDialog, InputDialog, ConfirmDialog and g.d (the subclasses); a
 * button callback receives this wrapper, as those callers cast it.
 */
public class AppDialog {
    public final MaterialDialog md;
    /** The show listeners, under the name DialogShowListener reads. */
    public final List listeners;

    public AppDialog(Context context) {
        this.md = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        this.listeners = md.getShowListeners$core();
    }

    public void show() {
        md.show();
    }

    public void dismiss() {
        md.dismiss();
    }

    public boolean isShowing() {
        return md.isShowing();
    }

    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        md.setOnShowListener(listener);
    }

    public Map<String, Object> getConfig() {
        return md.getConfig();
    }

    public DialogLayout getView() {
        return md.getView();
    }

    public List getPreShowListeners() {
        return md.getPreShowListeners$core();
    }

    /** The show listeners; run with this wrapper by the app's own code, with the MaterialDialog by it. */
    @SuppressWarnings("unchecked")
    public ArrayList<Function1<AppDialog, Unit>> getShowListeners() {
        return (ArrayList<Function1<AppDialog, Unit>>) (List) md.getShowListeners$core();
    }

    public Context getWindowContext() {
        return md.getWindowContext();
    }

    public Typeface getBodyFont() {
        return md.getBodyFont();
    }

    /** Wraps a callback on this dialog into one on the MaterialDialog it holds. */
    public static Function1<MaterialDialog, Unit> onThis(final AppDialog dialog, final Function1 callback) {
        if (callback == null) {
            return null;
        }
        return m -> {
            callback.invoke(dialog);
            return Unit.INSTANCE;
        };
    }

    /** MaterialDialog.positiveButton; the mask of the callers' default-argument form is not needed. */
    public static AppDialog positiveButton(AppDialog dialog, Integer res, Function1 callback, int mask) {
        dialog.md.positiveButton(res, null, onThis(dialog, callback));
        return dialog;
    }

    public static AppDialog negativeButton(AppDialog dialog, Integer res) {
        dialog.md.negativeButton(res, null, null);
        return dialog;
    }

    public static AppDialog title(AppDialog dialog, Integer res, String text, int mask) {
        dialog.md.title(res, text);
        return dialog;
    }

    public static AppDialog message(AppDialog dialog, Integer res, CharSequence text, int mask) {
        dialog.md.message(res, text, null);
        return dialog;
    }
}
