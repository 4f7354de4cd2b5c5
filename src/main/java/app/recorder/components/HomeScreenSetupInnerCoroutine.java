package app.recorder.components;

import android.view.View;

import app.databinding.AbstractImageOverlayBinding;
import app.runtime.RuntimeChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Launched by ThumbnailTarget on the service's lifecycleScope as the image overlay is added.
 * Inferred from that caller only: it lives as long as the service's lifecycle and, when that
 * scope is cancelled (the service is destroyed), removes the overlay window, which onDestroy's own list (the windows added through addWindow)
 * does not hold; ClickHandler 0 removes it on a tap on ivClose, hence the attached check.
 */
public final class HomeScreenSetupInnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AbstractImageOverlayBinding binding;
    public final ScreenRecorderService service;
    public int label;

    public HomeScreenSetupInnerCoroutine(AbstractImageOverlayBinding binding, ScreenRecorderService service, Continuation completion) {
        super(2, completion);
        this.binding = binding;
        this.service = service;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new HomeScreenSetupInnerCoroutine(binding, service, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeScreenSetupInnerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        if (label == 0) {
            RuntimeChecks.throwOnFailure($result);
            label = 1;
            // Suspends until the lifecycle scope is cancelled; it never returns normally.
            Object suspended = DelayKt.awaitCancellation(this);
            if (suspended == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return suspended;
            }
        }
        // Resumed with the cancellation: take the overlay off the screen, then rethrow it.
        View root = binding.getRoot();
        if (root.isAttachedToWindow()) {
            service.getWindowManager().removeView(root);
        }
        RuntimeChecks.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
