/*
 * Coroutine body that BrushViewModel launches in its view model scope. create makes a fresh
 * instance bound to the given continuation. invoke chains create and invokeSuspend, passing Unit
 * as the result. invokeSuspend rethrows a failed incoming result and otherwise returns Unit at
 * once, so the task never suspends and produces no value.
 */
package app.video.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.Intrinsics;

public final class FirstStartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public FirstStartupTask(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FirstStartupTask(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is dropped by create; only the continuation, cast from p2, is carried
        // into the new instance.
        return ((FirstStartupTask) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
