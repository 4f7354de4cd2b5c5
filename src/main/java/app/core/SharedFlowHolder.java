package app.core;

import continuation.Continuation2;
import coroutines.CoroutineSingletons;
import flow.Dispatcher;
import flow.DispatcherHolder;

public abstract class SharedFlowHolder {
    static {
        // Result is not used; the call runs before the flows are created.
        com.bumptech.glide.d.b(0, 0, null, 7);
    }

    /**
     * Starts at false; message below is built over this same instance.
     */
    public static final Dispatcher sharedFlow = com.facebook.appevents.g_2.a(Boolean.FALSE);

    public static final DispatcherHolder message = new DispatcherHolder(sharedFlow);

    public static final Dispatcher stateFlow = com.facebook.appevents.g_2.a(Boolean.FALSE);

    public static final DispatcherHolder state = new DispatcherHolder(stateFlow);

    /**
     * Emits on sharedFlow only; stateFlow and the state holder are never written here.
     */
    public static void dispatch(boolean value, Continuation2 continuation) {
        sharedFlow.emit(value, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
