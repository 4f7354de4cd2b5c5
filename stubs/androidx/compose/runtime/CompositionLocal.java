// Stand-in for Compose's CompositionLocal: its current value, read from the root view of the composition.
package androidx.compose.runtime;

import androidx.compose.ui.platform.ComposeView;

public abstract class CompositionLocal {
    public abstract Object current(ComposeView root);
}
