/*
 * Indicator offset lambda: it turns dragOffsetDp into an integer through the density scope and
 * returns x 0 with y equal to that integer less the height in heightPx. The height is read on each
 * call, and ColorPickerContent rebuilds the lambda only when the float changes.
 */
package app.brush;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;

import kotlin.jvm.functions.Function1;
import eb.Intrinsics;

public final class IndicatorOffsetFunction implements Function1{
    
    public final float dragOffsetDp;
    public final MutableIntState heightPx;

    public IndicatorOffsetFunction(final float dragOffsetDp, final MutableIntState heightPx) {
        this.dragOffsetDp = dragOffsetDp;
        this.heightPx = heightPx;
    }

    @Override
    public Object invoke(final Object density) {

        Density offset = (Density) density;
        Intrinsics.E(offset, "$this$offset");
        // For example, if this gives 300 and heightPx holds 40, the returned y is 260.
        int offsetPx = offset.i1(this.dragOffsetDp);
        int i = BrushComposables.defaultIndex;

        // Places the indicator so that its bottom edge sits at the drag offset.
        return new IntOffset(IntOffsetKt.a(0, offsetPx - this.heightPx.e()));

    }
}
