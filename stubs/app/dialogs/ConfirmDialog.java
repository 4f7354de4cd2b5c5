package app.dialogs;

import android.content.Context;

import dialog.DialogBuilder;

/**
 * Stand-in name for material-dialogs' MaterialDialog (see dialog.AppDialog): a confirmation with a
 * message and two buttons. It extends DialogBuilder because the delete actions it runs take their
 * dialog as a DialogBuilder.
 */
public class ConfirmDialog extends DialogBuilder {
    public ConfirmDialog(Context context) {
        super(context);
    }
}
