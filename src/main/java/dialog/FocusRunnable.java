/*
 * When run, requests focus for the given action button; kind 0 and every other kind do the same.
 */
package dialog;

import android.view.View;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;

public final class FocusRunnable implements Runnable {
    public final int kind;
    public final DialogActionButton button;

    public FocusRunnable(DialogActionButton dialogActionButton, int i) {
        this.kind = i;
        this.button = dialogActionButton;
    }

    @Override
    public final void run() {
        int i = this.kind;
        View view = this.button;
        switch (i) {
            case 0:
                // requestFocus returns false when the view cannot take focus, and that result is
                // not checked here.
                view.requestFocus();
                return;
            default:
                view.requestFocus();
                return;
        }
    }
}
