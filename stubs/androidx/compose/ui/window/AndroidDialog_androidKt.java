// Stand-in for Compose's Dialog: a(onDismissRequest, properties, content, composer, changed, defaults).
package androidx.compose.ui.window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.Lambdas;

public final class AndroidDialog_androidKt {
    public static void a(Object onDismissRequest, Object properties, Object content, Composer composer, int changed, int defaults) {
        DialogHost.show(onDismissRequest, composer, () -> Lambdas.call(content, composer, 0));
    }
}
