/*
 * Static holder of two boolean MutableStateFlows, both starting at false, each wrapped in its own
 * DispatcherHolder. dispatch emits into sharedFlow, the flow behind message, while stateFlow backs
 * state.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.DispatcherHolder;

public abstract class SharedFlowHolder {
    static {
        // Result is not used; the call runs before the flows are created.
        com.bumptech.glide.d.b(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    /**
     * Static fields initialize in textual order, so each flow exists before the DispatcherHolder
     * that wraps it; swapping the lines would pass null.
     */
    public static final MutableStateFlow sharedFlow = com.facebook.appevents.g_2.a(Boolean.FALSE);

    public static final DispatcherHolder message = new DispatcherHolder(sharedFlow);

    public static final MutableStateFlow stateFlow = com.facebook.appevents.g_2.a(Boolean.FALSE);

    public static final DispatcherHolder state = new DispatcherHolder(stateFlow);

    public static void dispatch(boolean value, Continuation continuation) {
        sharedFlow.emit(value, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
