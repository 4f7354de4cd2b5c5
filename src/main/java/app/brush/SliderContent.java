/*
 * Draws one slider part for a given SliderState: it keeps an interaction source across runs,
 * builds a color set in which only two slots are set explicitly, and passes these with a 15 by 15
 * size to a SliderDefaults member. One stateless shared instance serves every caller.
 */
package app.brush;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.DpKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SliderContent implements Function3 {
    public static final SliderContent INSTANCE = new SliderContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit;
        SliderState sliderState = (SliderState) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        eb.a_2.E(sliderState, "it");
        // Trace: a flags value of 16 allows skipping when composer.s() is true; 17 or 0 always
        // draws.
        if ((i & 17) == 16 && composer.s()) {
            composer.v();
            unit = Unit.INSTANCE;
        } else {
            SliderDefaults sliderDefaults = SliderDefaults.a;
            composer.K(-1747002289);
            // The interaction source is created only on the first run and reused afterwards.
            Object thumbInteractionSource = composer.f();
            if (thumbInteractionSource == Composer.Companion.a) {
                thumbInteractionSource = InteractionSourceKt.a();
                composer.D(thumbInteractionSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) thumbInteractionSource;
            composer.C();
            long size = DpKt.b(15, 15);
            // Only the first and sixth color slots are given a value; the other slots pass 0.
            SliderColors sliderColors = SliderDefaults.f(ColorKt.c(4293914607L), 0L, 0L, 0L, 0L, ColorKt.c(4293914607L), 0L, 0L, 0L, 0L, composer, 990);
            sliderDefaults.a(interactionSource, null, sliderColors, false, size, composer, 221190, 10);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
