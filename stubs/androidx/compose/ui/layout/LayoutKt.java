// Stand-in for Compose's LayoutKt: b(modifier) = materializerOf, which here makes the open node a view.
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class LayoutKt {
    public static ComposableLambdaImpl b(Modifier modifier) {
        return new ComposableLambdaImpl(0, (Function3) (updater, composer, changed) -> {
            ((Composer) composer).realize(modifier);
            return kotlin.Unit.INSTANCE;
        }, false);
    }
}
