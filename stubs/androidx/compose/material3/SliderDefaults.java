// Stand-in for material3 SliderDefaults: field a the instance; f(10 colours, composer, defaults) colors;
// a(interactionSource, modifier, colors, enabled, thumbSize, composer, changed, defaults) Thumb (a dot view).
package androidx.compose.material3;

import android.view.View;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public final class SliderDefaults {
    public static final SliderDefaults a = new SliderDefaults();

    public static SliderColors f(long thumb, long activeTrack, long activeTick, long inactiveTrack, long inactiveTick,
                                 long disabledThumb, long disabledActiveTrack, long disabledActiveTick,
                                 long disabledInactiveTrack, long disabledInactiveTick, Composer composer, int defaults) {
        // This stub keeps only the thumb and active-track colours, while material3's SliderColors
        // keeps all ten, the tick, inactive and disabled colours included.
        return new SliderColors(thumb, activeTrack);
    }

    public void a(MutableInteractionSource source, Modifier modifier, SliderColors colors, boolean enabled, long thumbSize,
                  Composer composer, int changed, int defaults) {
        View dot = new View(composer.context());
        Modifier.Mods.background(null, ColorKt.toArgb(colors.thumb), 0f, true, dot);
        float w = Float.intBitsToFloat((int) (thumbSize >> 32));
        composer.emit(dot, SizeKt.o(modifier == null ? Modifier.Companion.a : modifier, w));
    }
}
