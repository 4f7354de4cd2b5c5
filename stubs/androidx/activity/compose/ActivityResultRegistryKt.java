// Stand-in for activity-compose's rememberLauncherForActivityResult: a(contract, onResult, composer, changed),
// registered with the activity's ActivityResultRegistry once and kept in a slot.
package androidx.activity.compose;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

public final class ActivityResultRegistryKt {
    public static ManagedActivityResultLauncher a(ActivityResultContract contract, Object onResult, Composer composer, int changed) {
        ManagedActivityResultLauncher launcher = composer.remember(() -> {
            Context c = composer.context();
            // The owner is found by unwrapping the composer's context, not read from
            // LocalActivityResultRegistryOwner as in activity-compose.
            while (!(c instanceof ActivityResultRegistryOwner) && c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (!(c instanceof ActivityResultRegistryOwner)) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            return new ManagedActivityResultLauncher(((ActivityResultRegistryOwner) c).getActivityResultRegistry(), contract);
        });
        launcher.onResult = onResult;
        return launcher;
    }
}
