package dialog;

import android.content.Context;

/**
 * Stand-in name for material-dialogs' MaterialDialog (see AppDialog) set up for text input.
 */
public class InputDialog extends AppDialog {
    public InputDialog(Context context) {
        super(context);
    }
}
