/*
 * Draws one swatch in a lazy list: it takes the Color at the given index from items, wraps a
 * clickable, bordered and padded box around a smaller box filled with that color, and wires the
 * click to a cached ColorSelectAction. That action writes the swatch color into selectedColor and
 * reports it with the selectionIndex value to onColorSelected. The border color is picked on every
 * pass by comparing selectedColor with this swatch's color, so each item reads the shared
 * selection and all items rely on the same holder.
 */
package app.brush;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import eb.Intrinsics;
import kotlin.Unit;

public final class ColorSwatchItem extends Lambda implements Function4 {
    
    public final List items;
    public final MutableIntState selectionIndex;
    public final MutableState selectedColor;
    public final Function2 onColorSelected;

    public ColorSwatchItem(final List items, final Function2 onColorSelected, final MutableState selectedColor, final MutableIntState selectionIndex) {

        super(4);
        this.items = items;
        this.onColorSelected = onColorSelected;
        this.selectedColor = selectedColor;
        this.selectionIndex = selectionIndex;
    }

    @Override
    public Object invoke(final Object $this$items, final Object index, final Object composer, final Object changed) {

        int dirty;
        LazyItemScope lazyItemScope = (LazyItemScope) $this$items;
        int position = ((Number) index).intValue();
        Composer composer1 = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        // When none of bits 2, 4 and 8 are set, the scope check sets 4 on true and 2 on false; the
        // index check below does the same with 32 and 16 when bits 16, 32 and 64 are clear.
        if ((changedFlags & 14) == 0) {
            dirty = (composer1.J(lazyItemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= composer1.h(position) ? 32 : 16;
        }
        // Mask 731 keeps bits 1, 2, 8, 16, 64, 128 and 512, and 146 is 2 + 16 + 128. With changed
        // = 146 both checks above are skipped, dirty stays 146, and if composer1.s() is true only
        // composer1.v() runs.
        if ((dirty & 731) == 146 && composer1.s()) {
            composer1.v();
        } else {
            Object item = items.get(position);
            int scopeFlags = dirty & 14;
            long color = ((Color) item).a;
            composer1.K(-1661209078);
            BiasAlignment alignment = Alignment.Companion.d;
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier sizeModifier = SizeKt.o(companion, 48);
            composer1.K(-1439055375);
            // scopeFlags holds only bits of mask 14, so scopeFlags & 112 and scopeFlags & 48 are
            // both 0: the first test becomes 48 > 32, true, and the last is false, leaving
            // colorChanged equal to the composer's check of color.
            boolean colorChanged = ((scopeFlags & 112) ^ 48) > 32 && composer1.i(color) || (scopeFlags & 48) == 32;
            boolean invalid = composer1.J(this.onColorSelected) | colorChanged;
            Object cached = composer1.f();
            // The action stores color as a long, so it is rebuilt when the color or the callback
            // check reports a change; otherwise an item shown for a new color would keep reporting
            // the old one.
            if (invalid || cached == Composer.Companion.a) {
                cached =
                        new ColorSelectAction(
                                color,
                                this.onColorSelected,
                                this.selectedColor,
                                this.selectionIndex);
                composer1.D(cached);
            }
            Function0 clickable = (Function0) cached;
            composer1.C();
            Modifier clickableModifier = ClickableKt.c(sizeModifier, clickable);
            // Padding 4 comes after the 48 size, the click and the border in the chain, and the
            // inner box of 40 equals 48 less 4 on each side.
            float borderWidth = 2;
            // Highlights the swatch that matches the selected color.
            long borderColor =
                    Color
                                    .c(((Color) this.selectedColor.getValue()).a, color)
                            ? BrushComposables.primaryColor
                            : Color.j;
            // One shape value is used for both the border and the inner color fill, so their
            // corners match.
            RoundedCornerShape shape = RoundedCornerShapeKt.a;
            SolidColor brush = new SolidColor(borderColor);
            Modifier paddedModifier = PaddingKt.f(clickableModifier.T(new BorderModifierNodeElement(borderWidth, brush, shape)), 4);
            composer1.e(733328855);
            MeasurePolicy policy =
                    BoxKt.c(alignment, false, composer1);
            composer1.e(-1323940314);
            int compositeKeyHash = composer1.E();
            PersistentCompositionLocalMap map = composer1.y();
            ComposeUiNode.O7.getClass();
            Function0 constructor =
                    ComposeUiNode.Companion.b;
            ComposableLambdaImpl impl = LayoutKt.b(paddedModifier);
            if (!(composer1.t() instanceof Applier)) {
                ComposablesKt.a();
                throw null;
            }
            composer1.r();
            if (composer1.m()) {
                composer1.u(constructor);
            } else {
                composer1.A();
            }
            Updater.b(composer1, policy, ComposeUiNode.Companion.f);
            Updater.b(composer1, map, ComposeUiNode.Companion.e);
            Function2 setCompositeKeyHash =
                    ComposeUiNode.Companion.g;
            if (composer1.m()
                    || !Intrinsics.i(composer1.f(), Integer.valueOf(compositeKeyHash))) {
                android.support.v4.media.d.w(
                        compositeKeyHash,
                        composer1,
                        compositeKeyHash,
                        setCompositeKeyHash);
            }
            androidx.compose.foundation.text.a_2.v(
                    0, impl, new SkippableUpdater(composer1), composer1, 2058660585);
            BoxKt.a(
                    BackgroundKt.a(SizeKt.o(companion, 40), color, shape),
                    composer1,
                    0);
            composer1.H();
            composer1.I();
            composer1.H();
            composer1.H();
            composer1.C();
        }
        return Unit.INSTANCE;
    }
}
