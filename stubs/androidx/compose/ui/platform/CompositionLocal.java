// Stand-in for Compose's ProvidableCompositionLocal: the locals the app reads, taken from the root view.
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public final class CompositionLocal extends androidx.compose.runtime.CompositionLocal {
    static final int CONTEXT = 0, CONFIGURATION = 1, LIFECYCLE_OWNER = 2, DENSITY = 3;
    private final int kind;

    CompositionLocal(int kind) {
        this.kind = kind;
    }

    @Override
    public Object current(ComposeView root) {
        Context context = root.getContext();
        switch (kind) {
            case CONTEXT:
                return context;
            case CONFIGURATION:
                return context.getResources().getConfiguration();
            // Unlike Compose, which fails when the root has no view-tree lifecycle owner, this
            // stub falls back to the context chain, else null.
            case LIFECYCLE_OWNER: {
                LifecycleOwner owner = ViewTreeLifecycleOwner.get(root);
                for (Context c = context; owner == null && c != null; ) {
                    if (c instanceof LifecycleOwner) {
                        owner = (LifecycleOwner) c;
                    } else if (c instanceof ContextWrapper) {
                        c = ((ContextWrapper) c).getBaseContext();
                    } else {
                        c = null;
                    }
                }
                return owner;
            }
            default:
                return new Density(context.getResources().getDisplayMetrics().density);
        }
    }
}
