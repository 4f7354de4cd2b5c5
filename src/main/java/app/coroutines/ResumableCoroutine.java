/*
 * Coroutine base that keeps its CoroutineContext and lazily wraps itself for dispatch.
 * intercepted() looks up the interceptor in the context once, wraps this in a
 * DispatchedContinuation when one is present, and caches the result. releaseIntercepted() later
 * waits on that wrapper's result slot, cancels it if it holds a CancellableContinuation, and
 * replaces the cache with CompletedIntercepted.INSTANCE.
 */
package app.coroutines;

import continuations.DispatchedContinuation;
import coroutines.ContextElement;
import kotlin.coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import dispatch.CancellableContinuation;
import dispatch.CoroutineDispatcher;
import dispatch.MathClamp;
import jvm.Intrinsics;
import keys.ContinuationKeys;

public abstract class ResumableCoroutine extends CoroutineBase {
    /**
     * Cached result of intercepted(). It is transient, so it is not serialized and starts out
     * null; after a release it holds CompletedIntercepted.INSTANCE.
     */
    private transient Continuation intercepted;
    private final CoroutineContext _context;

    public ResumableCoroutine(Continuation completion, CoroutineContext context) {
        super(completion);
        _context = context;
    }

    public ResumableCoroutine(Continuation completion) {
        // A null completion leaves the context null, and getContext() then fails its not-null
        // check.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext ret = _context;
        Intrinsics.checkNotNull(ret);
        return ret;
    }

    public final Continuation intercepted() {
        Continuation safe = intercepted;

        // The wrapper is built only on the first call. Later calls return the cached value,
        // including CompletedIntercepted.INSTANCE after a release, so no new wrapper is made then.
        if (safe == null) {
            Continuation delegate;
            CoroutineContext context = getContext();
            // static read keeps the interceptor class initialized before the lookup
            int marker = ContinuationInterceptor.MARKER;
            ContinuationInterceptor interceptor = (ContinuationInterceptor) context.get(ContinuationKeys.INTERCEPTOR);
            if (interceptor != null) {
                // The interceptor must be a CoroutineDispatcher, or this cast throws
                // ClassCastException.
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) interceptor;
                delegate = new DispatchedContinuation(dispatcher, this);
            } else {
                delegate = this;
            }
            safe = delegate;
            intercepted = safe;
        }
        return safe;
    }

    @Override
    public void releaseIntercepted() {
        Continuation delegate = intercepted;
        // Nothing is waited on or cancelled when intercepted() was never called or returned this
        // itself; the cache is still overwritten below.
        if (delegate != null && delegate != this) {
            CoroutineContext context = getContext();
            int marker = ContinuationInterceptor.MARKER;
            ContextElement element = context.get(ContinuationKeys.INTERCEPTOR);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            DispatchedContinuation contDeliver = (DispatchedContinuation) delegate;

            // spin until the result slot leaves the UNDECIDED state
            while (DispatchedContinuation.resultUpdater.get(contDeliver) == MathClamp.UNDECIDED) {
            }

            // The slot is read a second time after the loop. Only a CancellableContinuation value
            // is cancelled; any other value is left alone.
            Object result = DispatchedContinuation.resultUpdater.get(contDeliver);
            CancellableContinuation cancellableCont = (CancellableContinuation) ((result instanceof CancellableContinuation) ? result : null);
            if (cancellableCont != null) {
                cancellableCont.cancel();
            }
        }
        intercepted = CompletedIntercepted.INSTANCE;
    }
}
