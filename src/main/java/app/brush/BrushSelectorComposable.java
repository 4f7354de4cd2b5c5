/*
 * Re-runs BrushComposables.ColorPicker with the color, brush width, content and dismiss callback
 * captured at construction, in the shape of a Compose restart lambda that takes a Composer and an
 * int.
 */
package app.brush;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BrushSelectorComposable implements Function2 {
    public final long color;
    public final int brushWidth;
    public final Function2 content;
    public final Function0 onDismiss;
    public final int changedBits;
    public final int flags;

    public BrushSelectorComposable(long color, int brushWidth, Function2 content, Function0 onDismiss, int changedBits, int flags) {
        this.color = color;
        this.brushWidth = brushWidth;
        this.content = content;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        Composer composer = (Composer) t1;
        ((Integer) t2).intValue();

        // The int argument is read and ignored. The captured changedBits with bit 1 set go through
        // RecomposeScopeImplKt.updateChangedFlags, and flags pass through unchanged.
        BrushComposables.ColorPicker(this.color, this.brushWidth, this.content, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
        return nb.d0_2.a;
    }
}
