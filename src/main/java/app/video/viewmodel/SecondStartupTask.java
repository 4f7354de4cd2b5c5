package app.video.viewmodel;

import app.coroutines.LambdaCoroutine;

import continuations.Continuation2;

import core.Unit;

import functions.ComposableFunction2;

import intrinsics.CoroutineSingletons;

import runtime.Intrinsics;

/**
 * Same shape as FirstStartupTask: completes immediately with Unit and never returns the suspended
 * marker.
 */
public final class SecondStartupTask extends LambdaCoroutine implements ComposableFunction2 {
    public SecondStartupTask(Continuation2 completion) {
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new SecondStartupTask(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is dropped, and p2 must be the completion continuation. Each call runs a fresh
        // instance.
        return ((SecondStartupTask) this.create(p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
