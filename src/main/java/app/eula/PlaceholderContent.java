/*
 * Content lambda that emits nothing; ComposeLambdas wraps its single instance as
 * placeholderLambda.
 */
package app.eula;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent implements Function2 {

    public static final PlaceholderContent instance = new PlaceholderContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Empty content: only skips the group when nothing changed.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        }
        return nb.d0_2.a;
    }
}
