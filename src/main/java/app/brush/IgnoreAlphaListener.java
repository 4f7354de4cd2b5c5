/*
 * Shared single instance of a color-and-integer callback that casts both arguments and then
 * discards them, returning Unit; a non-Color or non-Number argument throws ClassCastException.
 */
package app.brush;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IgnoreAlphaListener implements Function2{

    public static final IgnoreAlphaListener instance = new IgnoreAlphaListener();

    @Override
    public Object invoke(final Object color, final Object alpha) {

        long j = ((Color) color).a;
        ((Number) alpha).intValue();
        return Unit.INSTANCE;
    }
}
