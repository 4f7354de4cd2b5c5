package app.brush;

import androidx.compose.ui.graphics.Color;

import ac.ComposableFunction2;
import nb.Unit;

/**
 * Color listener that discards both arguments; a wrong argument type still fails at the cast.
 */
public final class IgnoreColorListener implements ComposableFunction2{

    public static final IgnoreColorListener instance = new IgnoreColorListener();

    @Override
    public Object invoke(final Object color, final Object alpha) {

        long j = ((Color) color).a;
        ((Number) alpha).intValue();
        return Unit.INSTANCE;
    }
}
