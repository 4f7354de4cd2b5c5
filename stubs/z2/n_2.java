// Stand-in for the permission-state library's PermissionsLifecycleCheckerEffect: a(entries, event, composer,
// changed, defaults) refreshes each entry's status when the lifecycle reaches the event (ON_RESUME by default).
package z2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kotlin.jvm.functions.Function1;

import permissions.PermissionEntry;

public final class n_2 {
    /**
     * The changed flags are ignored here, so every call re-runs the effect, unlike the compiled
     * library function, which uses them to skip unchanged calls.
     */
    public static void a(List entries, Lifecycle.Event event, Composer composer, int changed, int defaults) {
        Lifecycle.Event on = (defaults & 2) != 0 || event == null ? Lifecycle.Event.ON_RESUME : event;
        LifecycleOwner owner = (LifecycleOwner) composer.L(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        LifecycleEventObserver observer = (source, e) -> {
            if (e == on) {
                for (Object o : entries) {
                    PermissionEntry entry = (PermissionEntry) o;
                    if (!entry.isGranted()) {
                        entry.statusState.setValue(entry.computeStatus());
                    }
                }
            }
        };
        EffectsKt.c(owner, entries, (Function1) scope -> {
            owner.getLifecycle().addObserver(observer);
            return (androidx.compose.runtime.DisposableEffectResult) () -> owner.getLifecycle().removeObserver(observer);
        }, composer);
    }
}
