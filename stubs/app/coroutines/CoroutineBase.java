package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/** Stand-in name for kotlin.coroutines.jvm.internal.BaseContinuationImpl, the base of the coroutine copies here; it is the real one. */
public abstract class CoroutineBase extends BaseContinuationImpl {
    public CoroutineBase(Continuation completion) {
        super(completion);
    }
}
