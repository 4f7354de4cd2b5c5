package app.brush;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BrushSelectorComposable implements ac.e_2 {
    public final long color;
    public final int brushWidth;
    public final ac.e_2 content;
    public final ac.a_2 onDismiss;
    public final int changedBits;
    public final int flags;

    public BrushSelectorComposable(long color, int brushWidth, ac.e_2 content, ac.a_2 onDismiss, int changedBits, int flags) {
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

        // Re-invokes ColorPicker with the arguments captured at construction. The changed mask
        // gets its lowest bit set before updateChangedFlags, and flags pass through unchanged.
        BrushPanels.ColorPicker(this.color, this.brushWidth, this.content, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
        return nb.d0_2.a;
    }
}
