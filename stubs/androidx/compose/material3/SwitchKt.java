// Stand-in for material3 Switch: a(checked, onCheckedChange, modifier, thumbContent, enabled, colors,
// interactionSource, composer, changed, defaults) emits an android.widget.Switch.
package androidx.compose.material3;

import android.widget.Switch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.Lambdas;
import androidx.compose.ui.Modifier;

public final class SwitchKt {
    public static void a(boolean checked, Object onCheckedChange, Modifier modifier, Object thumbContent, boolean enabled,
                         SwitchColors colors, Object interactionSource, Composer composer, int changed, int defaults) {
        // This stub ignores the colours, thumb content and interaction source, and material3 draws
        // the switch with them.
        Switch s = new Switch(composer.context());
        s.setChecked(checked);
        s.setEnabled((defaults & 16) != 0 || enabled);
        if (onCheckedChange != null) {
            s.setOnCheckedChangeListener((b, isChecked) -> Lambdas.call(onCheckedChange, isChecked));
        } else {
            s.setClickable(false);
        }
        composer.emit(s, modifier == null ? Modifier.Companion.a : modifier);
    }
}
