package app.brush;

import androidx.compose.ui.graphics.Color;

import ac.ComposableFunction2;
import nb.Unit;

/**
 * Same as IgnoreColorListener: both arguments are cast, then discarded, so a call changes nothing.
 */
public final class IgnoreAlphaListener implements ComposableFunction2{

    public static final IgnoreAlphaListener instance = new IgnoreAlphaListener();

    @Override
    public Object invoke(final Object color, final Object alpha) {

        long j = ((Color) color).a;
        ((Number) alpha).intValue();
        return Unit.INSTANCE;
    }
}
