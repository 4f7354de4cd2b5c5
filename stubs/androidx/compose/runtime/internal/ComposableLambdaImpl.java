// Stand-in for Compose's ComposableLambdaImpl: a composable lambda of 2 to 4 arguments (the last two the
// Composer and the changed flags) that hands on to the block it wraps. Kotlin compiled without the Compose
// compiler types a composable lambda as () -> Unit, so it is a Function0 too; only a Composer can run it.
package androidx.compose.runtime.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ComposableLambdaImpl implements Function0, Function2, Function3, Function4 {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("A composable lambda runs only in a composition");
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Lambdas.call(block, composer, changed);
    }

    @Override
    public Object invoke(Object a, Object composer, Object changed) {
        return Lambdas.call(block, a, composer, changed);
    }

    @Override
    public Object invoke(Object a, Object b, Object composer, Object changed) {
        return Lambdas.call(block, a, b, composer, changed);
    }
}
