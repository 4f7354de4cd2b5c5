/*
 * Lets Compose run PermissionComponents.PermissionDialog again when that part of the screen
 * recomposes: the location state and click callback captured at the first composition are replayed
 * with the composer Compose passes in.
 */
package app.eula;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PermissionComponents.PermissionDialog: calls it again with the captured arguments.
 */
public final class PermissionDialogUpdater implements Function2 {
    public final MutableState enableLocation;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public PermissionDialogUpdater(MutableState enableLocation, Function0 onClick, int changed, int kind) {
        this.enableLocation = enableLocation;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The captured changed flags get bit 0 set before they are passed on; the second invoke
        // argument is not used and the dialog call takes no defaults.
        PermissionComponents.PermissionDialog(enableLocation, onClick, (Composer) composer, RecomposeScopeImplKt.a(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
