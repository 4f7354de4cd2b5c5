/*
 * Coroutine base whose context is fixed to EmptyCoroutineContext; the constructor refuses any
 * completion that carries a different context.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedCoroutine extends CoroutineBase {
    public RestrictedCoroutine(Continuation completion) {
        super(completion);
        // The context is compared by identity with the singleton. A null completion passes, and
        // any other context throws IllegalArgumentException.
        if (completion != null && (completion.getContext() == EmptyCoroutineContext.INSTANCE) == false) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
