/*
 * Shared single-argument callback that ignores its argument and always returns null; one instance
 * is kept in the static field.
 */
package app.brush;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullResultFunction extends Lambda implements Function1{

    public static final NullResultFunction instance = new NullResultFunction();

    public NullResultFunction() {
        super(1);
    }

    @Override
    public Object invoke(final Object mLauncher) {
        return null;
    }
}
