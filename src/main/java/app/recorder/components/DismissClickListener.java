/*
 * Dialog button handler whose only effect is to close the dialog it belongs to.
 */
package app.recorder.components;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
