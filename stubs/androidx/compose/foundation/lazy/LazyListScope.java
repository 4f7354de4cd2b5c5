// Stand-in for Compose's LazyListScope: items(count, key, contentType, itemContent) composes every item.
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.Lambdas;

public final class LazyListScope {
    private final Composer composer;

    LazyListScope(Composer composer) {
        this.composer = composer;
    }

    public void items(int count, Object key, Object contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            composer.q(-1, i);
            Lambdas.call(itemContent, LazyItemScope.INSTANCE, i, composer, 0);
            composer.H();
        }
    }
}
