// Stand-in for Compose's stringResource: a(id, composer).
package androidx.compose.ui.res;

import androidx.compose.runtime.Composer;

public final class StringResources_androidKt {
    public static String a(int id, Composer composer) {
        return composer.context().getString(id);
    }
}
