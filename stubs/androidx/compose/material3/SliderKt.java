// Stand-in for material3 Slider: d(value, onValueChange, modifier, enabled, onFinished, colors, source, steps,
// thumb, track, range, composer, 3 ints) emits a SeekBar over the range (1000 steps); a move hands the value on.
package androidx.compose.material3;

import android.widget.SeekBar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.Lambdas;
import androidx.compose.ui.Modifier;

import kotlin.ranges.ClosedRange;

public final class SliderKt {
    static final int STEPS = 1000;

    public static void d(float value, Object onValueChange, Modifier modifier, boolean enabled, Object onFinished,
                         SliderColors colors, Object source, int steps, Object thumb, Object track, Object range,
                         Composer composer, int changed, int changed1, int defaults) {
        float start = 0f, end = 1f;
        if (range instanceof ClosedRange) {
            start = ((Number) ((ClosedRange) range).getStart()).floatValue();
            end = ((Number) ((ClosedRange) range).getEndInclusive()).floatValue();
        }
        final float from = start, to = end;
        SeekBar bar = new SeekBar(composer.context());
        // In this stub the bar always has 1000 positions whatever steps is, while material3 snaps
        // to steps discrete values when steps is above zero. The thumb, track and colours are
        // ignored here, and material3 draws with them.
        bar.setMax(STEPS);
        bar.setProgress(Math.round((value - from) / (to - from) * STEPS));
        bar.setEnabled((defaults & 8) != 0 || enabled);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    Lambdas.call(onValueChange, from + (to - from) * progress / STEPS);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onFinished != null) {
                    Lambdas.call(onFinished);
                }
            }
        });
        composer.emit(bar, modifier == null ? Modifier.Companion.a : modifier);
    }
}
