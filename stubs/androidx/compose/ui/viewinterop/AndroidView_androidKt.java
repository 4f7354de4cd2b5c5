// Stand-in for Compose's AndroidView: b(factory, modifier, update, composer, changed, defaults): the factory's
// view is made once and kept in a slot; update runs on every pass.
package androidx.compose.ui.viewinterop;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.Lambdas;
import androidx.compose.ui.Modifier;

public final class AndroidView_androidKt {
    public static void b(Object factory, Modifier modifier, Object update, Composer composer, int changed, int defaults) {
        View view = composer.remember(() -> (View) Lambdas.call(factory, composer.context()));
        composer.emit(view, modifier == null ? Modifier.Companion.a : modifier);
        if (update != null) {
            Lambdas.call(update, view);
        }
    }
}
