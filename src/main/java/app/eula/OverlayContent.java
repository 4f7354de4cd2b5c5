/*
 * Restart lambda that calls PermissionComponents.Header again, passing its stored change flags
 * with bit 0 set through RecomposeScopeImplKt.a.
 */
package app.eula;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class OverlayContent implements Function2 {
    public final int changed;

    public OverlayContent(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PermissionComponents.Header(composer, RecomposeScopeImplKt.a(this.changed | 1));
        return nb.d0_2.a;
    }
}
