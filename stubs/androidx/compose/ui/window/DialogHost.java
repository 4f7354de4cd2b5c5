// Part of the Compose stand-in: an android.app.Dialog kept in a slot while its composable is composed;
// each pass composes its content into it again; a dropped slot dismisses it.
package androidx.compose.ui.window;

import android.app.Dialog;
import android.widget.LinearLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.Lambdas;
import androidx.compose.ui.platform.ComposeView;

public final class DialogHost implements ComposeView.Forgettable {
    public final Dialog dialog;
    public final LinearLayout content;
    Object onDismissRequest;

    DialogHost(Composer composer) {
        dialog = new Dialog(composer.context());
        content = new LinearLayout(composer.context());
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(24 * composer.context().getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        dialog.setContentView(content);
        dialog.setOnCancelListener(d -> Lambdas.call(onDismissRequest));
    }

    /** Shows the dialog with what body emits into it. */
    public static DialogHost show(Object onDismissRequest, Composer composer, Runnable body) {
        DialogHost host = composer.remember(() -> new DialogHost(composer));
        host.onDismissRequest = onDismissRequest;
        host.content.removeAllViews();
        composer.inside(host.content, body);
        if (!host.dialog.isShowing()) {
            host.dialog.show();
        }
        return host;
    }

    @Override
    public void forget() {
        dialog.dismiss();
    }
}
