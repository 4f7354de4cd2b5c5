/*
 * Composable body that emits nothing: it only calls composer.v() when the flag bits under mask 3
 * equal 2 and composer.s() is true, and it returns nb.d0_2.a either way.
 */
package app.eula;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class EmptyContent implements Function2 {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) intObj).intValue() & 3) != 2 || !composer.s()) {
        } else {
            composer.v();
        }
        return nb.d0_2.a;
    }
}
