/*
 * Dialog button handler that deletes the file held by configHolder and shows a success toast only
 * when StorageUtils.delete reports success. It then dismisses the dialog and posts a DeletedEvent.
 */
package app.recorder.components;

import android.content.Context;
import android.content.DialogInterface;

import app.core.ConfigHolder;
import app.core.DeletedEvent;
import app.events.EventBus;
import app.runtime.Intrinsics;
import app.storage.StorageUtils;
import com.dalnetix.pie.recorder.R;
import com.bumptech.glide.AppUtils;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ConfigHolder configHolder;
    public final ScreenRecorderService service;

    public DeleteConfirmListener(ConfigHolder configHolder, ScreenRecorderService screenRecorderService) {
        this.configHolder = configHolder;
        this.service = screenRecorderService;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        if (StorageUtils.delete(this.configHolder.get.file)) {
            Context context = this.service;
            String string = context.getString(R.string.message_video_deleted);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppUtils.showSuccessToast(context, string);
        }
        dialog.dismiss();
        // Posted after every confirmation, whether or not the file was removed, so subscribers
        // hear about each attempt.
        EventBus.getDefault().post(new DeletedEvent());
    }
}
