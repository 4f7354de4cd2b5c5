// Stand-in for the permission-state library's launcher effect result (mode 0 for the multiple state,
// 1 for one entry); nothing is held that needs letting go.
package permissions;

import androidx.compose.runtime.DisposableEffectResult;

public final class LifecycleDisposer implements DisposableEffectResult {
    public final Object state;
    public final int mode;

    public LifecycleDisposer(Object state, int mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public void dispose() {
    }
}
