/*
 * Shared single instance that casts a Color and a Number and discards both, returning Unit;
 * ColorPickerContent passes it to ColorPicker, so picks are not reported through it.
 */
package app.brush;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IgnoreColorListener implements Function2{

    public static final IgnoreColorListener instance = new IgnoreColorListener();

    @Override
    public Object invoke(final Object color, final Object alpha) {

        long j = ((Color) color).a;
        ((Number) alpha).intValue();
        return Unit.INSTANCE;
    }
}
