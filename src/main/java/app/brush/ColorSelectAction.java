/*
 * Click action for one swatch: it stores its color in colorState, then reads the state back and
 * reports that color together with the current integer from alpha to onColorSelected. Because the
 * report reads colorState after the write, the callback gets whatever the state holds once the
 * write is done.
 */
package app.brush;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ColorSelectAction implements Function0 {
    
    public final MutableState colorState;
    public final long color;
    public final MutableIntState alpha;
    public final Function2 onColorSelected;

    public ColorSelectAction(final long color, final Function2 onColorSelected, final MutableState colorState, final MutableIntState alpha) {
        this.color = color;
        this.onColorSelected = onColorSelected;
        this.colorState = colorState;
        this.alpha = alpha;
    }

    @Override
    public Object invoke() {

        int i = BrushComposables.defaultIndex;
        Color picked = new Color(this.color);
        MutableState state = this.colorState;
        state.setValue(picked);
        // alpha is read only at click time, so the reported integer is its value at that moment.
        long j = ((Color) state.getValue()).a;
        Color current = new Color(j);
        Integer value = alpha.e();
        onColorSelected.invoke(current, value);
        return Unit.INSTANCE;
    }
}
