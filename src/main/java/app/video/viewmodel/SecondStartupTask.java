/*
 * Coroutine body that BrushViewModel launches first in its view model scope. create builds a new
 * instance tied to the supplied continuation. invoke runs create and then invokeSuspend with Unit.
 * invokeSuspend only rethrows a failed incoming result before returning Unit, so the coroutine
 * completes on its first step without suspending or yielding data.
 */
package app.video.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.Intrinsics;

public final class SecondStartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public SecondStartupTask(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SecondStartupTask(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is ignored by create, and p2 must be a Continuation for the cast to succeed.
        return ((SecondStartupTask) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
