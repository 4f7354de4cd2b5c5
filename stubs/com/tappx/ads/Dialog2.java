// Stand-in for the Tappx SDK's countdown dialog (not in the tree), written from CountdownListener and ActivityFinishListener.
package com.tappx.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/** A dialog that shows a countdown; while the countdown runs a close-locked dialog can't be closed. */
public class Dialog2 extends Dialog {
    private final TextView countdownView;
    private final boolean closeLocked;

    public interface DismissListener {
        void onDismiss();
    }

    public Dialog2(Context context, boolean closeLocked, DismissListener listener) {
        super(context);
        this.closeLocked = closeLocked;
        countdownView = new TextView(context);
        setContentView(countdownView);
        setOnDismissListener(dialog -> listener.onDismiss());
    }

    public static void setCloseEnabled(Dialog2 dialog, boolean enabled) {
        dialog.setCancelable(enabled);
    }

    public static boolean isCloseLocked(Dialog2 dialog) {
        return dialog.closeLocked;
    }

    public static TextView getCountdownView(Dialog2 dialog) {
        return dialog.countdownView;
    }
}
