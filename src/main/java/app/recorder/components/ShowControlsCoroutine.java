package app.recorder.components;

import android.view.View;

import app.continuation.Continuation2;
import app.coroutines.LambdaCoroutine;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.scope.CoroutineScope;
import app.functions.ComposableFunction2;
import app.lang.Unit;
import app.runtime.RuntimeChecks;

/**
 * Despite its name, it hides the binding view and the chronometer and shows the progress bar.
 */
public final class ShowControlsCoroutine extends LambdaCoroutine implements ComposableFunction2 {
    public final ScreenRecorderService service;

    public ShowControlsCoroutine(ScreenRecorderService service, Continuation2 completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new ShowControlsCoroutine(service, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowControlsCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure($result);

        // Each view may be null and is then skipped; 8 is GONE and 0 is VISIBLE.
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
