/*
 * Coroutine body that reads a Compose State holding a Lifecycle.State, matches it against the five
 * lifecycle states and finishes without suspending. invoke builds a fresh copy through create and
 * runs it at once with Unit as the resume value.
 */
package app.eula;

import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import checks.Checks;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LifecycleStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Must hold a Lifecycle.State; any other value makes the cast in invokeSuspend throw.
     */
    public final State state;

    public LifecycleStateCollector(State state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override // app.coroutines.LambdaCoroutine
    public final Continuation create(Object value, Continuation continuation) {
        return new LifecycleStateCollector(this.state, continuation);
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is made per invocation, so this one is never resumed itself and can be
        // invoked again.
        LifecycleStateCollector collector = (LifecycleStateCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutines.LambdaCoroutine
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the state is read.
        Checks.throwOnFailure(result);
        // Ordinals 0 to 4 cover all five Lifecycle.State values and share one exit; any other
        // ordinal throws NoWhenBranchMatchedException.
        switch (((Lifecycle.State) this.state.getValue()).ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
