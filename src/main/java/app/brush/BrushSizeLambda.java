/*
 * Acts as one of two callbacks, picked by the constructor. Mode 0 handles a slider value change
 * and mode 1 fills a LazyRow with color swatches. The swatch items receive the same
 * onColorSelected, selectedColorState and brushSizeState that the slider path uses.
 */
package app.brush;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Color;

import java.util.List;

import ui.PermissionOrEffectLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Brush size slider change callback and color row content
public final class BrushSizeLambda implements Function1 {
    // 0 = slider, 1 = color list item
    public final int mode;
    public final Function2 onColorSelected;
    /**
     * Holds a MutableFloatState in mode 0 and the color List in mode 1; invoke casts it according
     * to mode, so a mismatch fails with a ClassCastException.
     */
    public final Object sliderValueState;
    public final MutableIntState brushSizeState;
    public final MutableState selectedColorState;

    public BrushSizeLambda(Function2 onColorSelected, MutableFloatState sliderValueState, MutableIntState brushSizeState, MutableState selectedColorState) {
        this.mode = 0;
        this.onColorSelected = onColorSelected;
        this.sliderValueState = sliderValueState;
        this.brushSizeState = brushSizeState;
        this.selectedColorState = selectedColorState;
    }

    public BrushSizeLambda(List colorList, Function2 onColorSelected, MutableState selectedColorState, MutableIntState brushSizeState) {
        this.mode = 1;
        this.sliderValueState = colorList;
        this.onColorSelected = onColorSelected;
        this.selectedColorState = selectedColorState;
        this.brushSizeState = brushSizeState;
    }

    @Override
    public final Object invoke(Object t) {
        if (mode == 0) {
            // The float is stored as is, while the brush size gets it truncated toward zero, so
            // 12.9 becomes 12. The callback then gets the selected color and the size read back
            // through brushSizeState.e().
            float f = (Float) t;
            ((MutableFloatState) sliderValueState).j(f);
            brushSizeState.k((int) f);
            Color c = new Color(((Color) selectedColorState.getValue()).a);
            onColorSelected.invoke(c, Integer.valueOf(brushSizeState.e()));
            return nb.d0_2.a;
        }

        List colorList = (List) sliderValueState;
        LazyListScope $this$LazyRow = (LazyListScope) t;
        eb.a_2.E($this$LazyRow, "$this$LazyRow");

        NullResultFunction keyFn = NullResultFunction.instance;
        // One LazyRow item per color, with a null key argument. Each item's content comes from
        // ColorSwatchItem wrapped in a ComposableLambdaImpl.
        int size = colorList.size();
        PermissionOrEffectLambda typeFn = new PermissionOrEffectLambda(2, keyFn, colorList);
        ColorSwatchItem itemContent = new ColorSwatchItem(colorList, onColorSelected, selectedColorState, brushSizeState);

        $this$LazyRow.items(size, null, typeFn, new ComposableLambdaImpl(-632812321, itemContent, true));
        return nb.d0_2.a;
    }
}
