/*
 * Shared composable body that renders nothing. It only runs the usual flag check, where the low
 * two bits equal 2 and s() is true, to decide whether to call v().
 */
package app.eula;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PlaceholderContent2 implements Function2 {
    public static final PlaceholderContent2 INSTANCE = new PlaceholderContent2();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
