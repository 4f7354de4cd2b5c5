/*
 * Bridges an AppDialog's show event: when the dialog appears, onShow hands the host's
 * show-listener collection and the host itself to d.w.
 */
package app.video.dialog;

import android.content.DialogInterface;

import com.bumptech.glide.d;

import dialog.AppDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AppDialog host;

    public DialogShowListener(AppDialog dialog) {
        this.host = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AppDialog current = this.host;
        d.w(current.getShowListeners(), current);
    }
}
