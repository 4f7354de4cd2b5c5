// Stand-in for Compose's ComposeView: a FrameLayout that runs its content to build Android views.
// A state change composes every live root again (on the main looper); slots no pass used any more are
// dropped, and what they held (effects, dialogs) is let go.
package androidx.compose.ui.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.Lambdas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class ComposeView extends FrameLayout {
    /** A value kept in a slot that must be let go once no pass uses its slot (an effect, a dialog). */
    public interface Forgettable {
        void forget();
    }

    private static final Set<ComposeView> LIVE = Collections.newSetFromMap(new WeakHashMap<>());

    private final Map<String, Object> slots = new HashMap<>();
    private Object content;
    private boolean pending;
    private boolean composing;
    private CoroutineScope scope;

    public ComposeView(Context context) {
        super(context);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentCompositionContext(Object parent) {
    }

    /** The view-tree owners a window-hosted root (an overlay) needs; Kotlin callers use these as View extensions. */
    public void setViewTreeLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        androidx.lifecycle.ViewTreeLifecycleOwner.set(this, owner);
    }

    public void setViewTreeSavedStateRegistryOwner(androidx.savedstate.SavedStateRegistryOwner owner) {
        androidx.savedstate.ViewTreeSavedStateRegistryOwner.set(this, owner);
    }

    public void setContent(Object content) {
        this.content = content;
        LIVE.add(this);
        compose();
    }

    /** The scope that effects of this root run in (main thread). */
    public CoroutineScope scope() {
        if (scope == null) {
            scope = CoroutineScopeKt.MainScope();
        }
        return scope;
    }

    public static void invalidateAll() {
        for (ComposeView v : new ArrayList<>(LIVE)) {
            Context c = v.getContext();
            if (c instanceof android.app.Activity && ((android.app.Activity) c).isDestroyed()) {
                LIVE.remove(v);
            } else {
                v.invalidateComposition();
            }
        }
    }

    public void invalidateComposition() {
        if (!pending && content != null) {
            pending = true;
            new Handler(Looper.getMainLooper()).post(this::compose);
        }
    }

    private void compose() {
        pending = false;
        if (content == null || composing) {
            return;
        }
        composing = true;
        try {
            removeAllViews();
            ComposerImpl composer = new ComposerImpl(this, slots);
            Lambdas.call(content, composer, 0);
            composer.finishPass();
        } finally {
            composing = false;
        }
    }

    /** Drops the slots that this pass did not use. */
    public void dropUnused(Set<String> used) {
        for (Iterator<Map.Entry<String, Object>> it = slots.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> e = it.next();
            if (!used.contains(e.getKey())) {
                it.remove();
                if (e.getValue() instanceof Forgettable) {
                    ((Forgettable) e.getValue()).forget();
                }
            }
        }
    }

    /** Lets go of the composition: effects end and dialogs close. */
    public void disposeComposition() {
        dropUnused(Collections.emptySet());
        LIVE.remove(this);
        content = null;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Context c = getContext();
        if (c instanceof android.app.Activity && ((android.app.Activity) c).isFinishing()) {
            disposeComposition();
        }
    }
}
