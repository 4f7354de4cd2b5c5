/*
 * Coroutine body that switches the recorder overlay to a loading look: the service's binding view
 * and chronometer are hidden with GONE, and progressBar is made VISIBLE. create and invoke rebuild
 * it around each new continuation, as suspend lambdas require. The body runs in one step without
 * suspending and returns Unit.
 */
package app.recorder.components;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.runtime.RuntimeChecks;

public final class ShowControlsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenRecorderService service;

    public ShowControlsCoroutine(ScreenRecorderService service, Continuation completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ShowControlsCoroutine(service, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowControlsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure($result);

        // Each view is null-checked separately, so any that were never created are skipped while
        // the others still change.
        View view2 = service.binding;
        if (view2 != null) {
            view2.setVisibility(8);
        }

        View view3 = service.chronometer;
        if (view3 != null) {
            view3.setVisibility(8);
        }

        View view4 = service.progressBar;
        if (view4 != null) {
            view4.setVisibility(0);
        }

        return Unit.INSTANCE;
    }
}
