// Stand-in for Compose's ComposableLambdaKt: a is the (unused) lambda key holder, c = composableLambda(composer, key, tracked, block).
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaKt {
    public static final Object a = new Object();

    public static ComposableLambdaImpl c(int key, Object block, Composer composer) {
        return new ComposableLambdaImpl(key, block, true);
    }
}
