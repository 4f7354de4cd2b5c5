// Stand-in for material3 AlertDialog: a(onDismissRequest, confirmButton, modifier, dismissButton, icon, title,
// text, shape, containerColor, iconColor, titleColor, textColor, tonalElevation, properties, composer, 3 ints):
// a Dialog holding the icon, title, text, then a row of the dismiss and confirm buttons.
package androidx.compose.material3;

import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.Lambdas;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogHost;

public final class AndroidAlertDialog_androidKt {
    public static void a(Object onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton,
                         Object icon, Object title, Object text, Object shape, long containerColor, long iconColor,
                         long titleColor, long textColor, float tonalElevation, Object properties, Composer composer,
                         int changed, int changed1, int defaults) {
        DialogHost.show(onDismissRequest, composer, () -> {
            if (icon != null) Lambdas.call(icon, composer, 0);
            if (title != null) Lambdas.call(title, composer, 0);
            if (text != null) Lambdas.call(text, composer, 0);
            LinearLayout buttons = new LinearLayout(composer.context());
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setGravity(Gravity.END);
            composer.emit(buttons, Modifier.Companion.a);
            composer.inside(buttons, () -> {
                if (dismissButton != null) Lambdas.call(dismissButton, composer, 0);
                Lambdas.call(confirmButton, composer, 0);
            });
        });
    }
}
