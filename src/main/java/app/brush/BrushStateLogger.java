package app.brush;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import app.model.DrawTool;

// Logs the current draw tool
public final class BrushStateLogger extends tb.h_2 implements ac.e_2 {
    public final MutableState brushState;

    public BrushStateLogger(MutableState brushState, rb.e_2 completion) {
        super(2, completion);
        this.brushState = brushState;
    }

    @Override
    public final rb.e_2 create(Object obj, rb.e_2 completion) {
        // Each create builds a fresh instance that shares the same brushState, so every invoke
        // runs the body once on its own instance.
        return new BrushStateLogger(brushState, completion);
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        BrushStateLogger coroutine = (BrushStateLogger) create((lc.z_2) t1, (rb.e_2) t2);
        nb.d0_2 unit = nb.d0_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sb.a_2 coroutineSingletons = sb.a_2.COROUTINE_SUSPENDED;
        eb.a_2.I0(result);

        // The state is read once, when the body runs. Later changes are not logged until the
        // coroutine runs again.
        DrawTool newState = (DrawTool) brushState.getValue();
        Log.d("addBrushView", "addBrushView: " + newState);

        return nb.d0_2.a;
    }
}
