// Stand-in for activity-compose's ManagedActivityResultLauncher: launch(input); the result goes to
// the latest onResult that the composition handed in.
package androidx.activity.compose;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.internal.Lambdas;
import androidx.compose.ui.platform.ComposeView;

import java.util.UUID;

public final class ManagedActivityResultLauncher implements ComposeView.Forgettable {
    Object onResult;
    private final ActivityResultLauncher<Object> launcher;

    @SuppressWarnings("unchecked")
    ManagedActivityResultLauncher(ActivityResultRegistry registry, ActivityResultContract contract) {
        // The key is new on every construction; activity-compose keeps it in saved state across
        // recreation.
        launcher = registry.register(UUID.randomUUID().toString(), (ActivityResultContract<Object, Object>) contract,
                result -> Lambdas.call(onResult, result));
    }

    public void launch(Object input) {
        launcher.launch(input);
    }

    @Override
    public void forget() {
        launcher.unregister();
    }
}
