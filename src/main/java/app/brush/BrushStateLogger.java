/*
 * A coroutine body that reads the current DrawTool from brushState and writes it to the debug log
 * under the tag "addBrushView", finishing without suspending.
 */
package app.brush;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import app.model.DrawTool;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

// Logs the current draw tool
public final class BrushStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState brushState;

    public BrushStateLogger(MutableState brushState, Continuation completion) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, completion);
        this.brushState = brushState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each call yields a new instance sharing the same brushState but bound to its own
        // continuation.
        return new BrushStateLogger(brushState, completion);
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        // Builds a fresh instance through create, runs its body at once with Unit and returns Unit
        // whatever the body produced.
        BrushStateLogger coroutine = (BrushStateLogger) create((CoroutineScope) t1, (Continuation) t2);
        kotlin.Unit unit = nb.d0_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        eb.a_2.I0(result);

        DrawTool newState = (DrawTool) brushState.getValue();
        Log.d("addBrushView", "addBrushView: " + newState);

        return nb.d0_2.a;
    }
}
