/*
 * Shared stateless composable body that emits nothing. Its only work is the flag check, where the
 * low two bits equal 2 and s() is true, which leads to calling v().
 */
package app.eula;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EmptyContent2 implements Function2 {
    public static final EmptyContent2 INSTANCE = new EmptyContent2();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
