/*
 * Drag callback that adds to offsetState: it combines the stored offset with dragAmount and writes
 * back a result bounded on each axis by 0 and the maximum less the element's size from sizeState.
 * The size is read on every call, so a size change applies from the next drag event.
 */
package app.brush;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;
import lc.MathClamp;
import kotlin.Unit;

public final class DragBoundsHandler implements Function2 {
    
    public final float maxWidth;
    public final float maxHeight;
    public final MutableState offsetState;
    public final MutableState sizeState;

    public DragBoundsHandler(final float maxWidth, final float maxHeight, final MutableState offsetState, final MutableState sizeState) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.offsetState = offsetState;
        this.sizeState = sizeState;
    }

    @Override
    public Object invoke(final Object pointerChange, final Object offset) {

        PointerInputChange pointerInputChange = (PointerInputChange) pointerChange;
        Offset dragAmount = (Offset) offset;
        pointerInputChange.a();
        int i = BrushComposables.defaultIndex;
        MutableState state = this.offsetState;
        long moved = Offset.f(((Offset) state.getValue()).a, dragAmount.a);
        // Keeps the dragged element fully inside the available area.
        float coerceIn = MathClamp.h(Offset.c(moved), 0.0F, this.maxWidth - Size.d(((Size) this.sizeState.getValue()).a));
        // With maxHeight 1000 and a stored height of 200 the bounds passed are 0 and 800, so the
        // new y is held to that range before it is stored.
        float coerceIn1 = MathClamp.h(Offset.d(moved), 0.0F, this.maxHeight - Size.b(((Size) this.sizeState.getValue()).a));
        state.setValue(new Offset(OffsetKt.a(coerceIn, coerceIn1)));
        return Unit.INSTANCE;
    }
}
