package recorder.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.DelayKt;

import core.CoreUtils;

/**
 * Coroutine body that DebouncedTextWatcher launches for one edit: waits delayMillis, then hands the
 * text to the callback if it is still the latest input. A newer edit cancels it during the wait.
 */
public final class DebouncedDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long delayMillis;
    public final ObjectRef stateHolder;
    public final String input;
    public final Function1 callback;
    public int label;

    public DebouncedDispatch(long delayMillis, ObjectRef stateHolder, String input, Function1 callback, Continuation completion) {
        super(2, completion);
        this.delayMillis = delayMillis;
        this.stateHolder = stateHolder;
        this.input = input;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DebouncedDispatch(delayMillis, stateHolder, input, callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DebouncedDispatch) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                CoreUtils.throwOnFailure(result);
                label = 1;
                if (DelayKt.delay(delayMillis, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                CoreUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (CoreUtils.areEqual(stateHolder.element, input)) {
            callback.invoke(input);
        }
        return Unit.INSTANCE;
    }
}
