/*
 * Restart lambda for PermissionComponents.StepIndicator that keeps the level and the change flags
 * and calls it again with bit 0 of those flags set through RecomposeScopeImplKt.a.
 */
package app.eula;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class OverlayLevelContent implements Function2 {
    public final int level;
    public final int changed;

    public OverlayLevelContent(int level, int changed) {
        this.level = level;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = RecomposeScopeImplKt.a(this.changed | 1);
        PermissionComponents.StepIndicator(this.level, composer, i);
        return nb.d0_2.a;
    }
}
