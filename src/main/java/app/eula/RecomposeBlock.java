/*
 * Lets Compose run PermissionsKt.requestPermissions again when that part of the screen recomposes,
 * replaying the captured view and next-step callback with the composer Compose passes in.
 */
package app.eula;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PermissionsKt.requestPermissions: calls it again with the captured arguments.
 */
public final class RecomposeBlock implements Function2 {
    public final View view;
    public final Function0 nextStep;
    public final int changed;
    public final int kind;

    public RecomposeBlock(View view, Function0 nextStep, int changed, int kind) {
        this.view = view;
        this.nextStep = nextStep;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Bit 0 of the captured changed flags is set before they are passed on; the second
        // argument is ignored.
        PermissionsKt.requestPermissions(view, nextStep, (Composer) composer, RecomposeScopeImplKt.a(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
