package app.video.viewmodel;

import app.coroutines.LambdaCoroutine;

import continuations.Continuation2;

import core.Unit;

import functions.ComposableFunction2;

import intrinsics.CoroutineSingletons;

import runtime.Intrinsics;

/**
 * Coroutine body with two parameters. It completes at once with Unit, never suspends, and only
 * rethrows a failure passed in as its resume result.
 */
public final class FirstStartupTask extends LambdaCoroutine implements ComposableFunction2 {
    public FirstStartupTask(Continuation2 completion) {
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new FirstStartupTask(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores p1. Each call runs a fresh instance, resumed with Unit.
        return ((FirstStartupTask) this.create(p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
