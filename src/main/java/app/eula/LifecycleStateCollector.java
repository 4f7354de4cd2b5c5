package app.eula;

import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;

import base.UnitValue;
import checks.Checks;
import continuation.Continuation2;
import core.TaskScope;
import app.coroutines.LambdaCoroutine;
import errors.NoWhenBranchException;
import functions.ComposableFunction2;
import suspension.SuspendState;

/**
 * Coroutine body that reads the current lifecycle state once. create gives each run its own
 * instance sharing the same state.
 */
public final class LifecycleStateCollector extends LambdaCoroutine implements ComposableFunction2 {
    public final State state;

    public LifecycleStateCollector(State state, Continuation2 continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override // app.coroutines.LambdaCoroutine
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new LifecycleStateCollector(this.state, continuation);
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object scope, Object continuation) {
        LifecycleStateCollector collector = (LifecycleStateCollector) create((TaskScope) scope, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutines.LambdaCoroutine
    public final Object invokeSuspend(Object result) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        // Lifecycle.State has five values, ordinals 0 to 4, and all of them fall through with no
        // effect. Any other ordinal throws NoWhenBranchException.
        switch (((Lifecycle.State) this.state.getValue()).ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            default:
                throw new NoWhenBranchException();
        }
        return UnitValue.INSTANCE;
    }
}
