package app.recorder.components;

import android.content.Intent;

import app.continuation.Continuation2;
import app.core.IntentHolder;
import app.coroutines.LambdaCoroutine;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.scope.CoroutineScope;
import app.functions.ComposableFunction2;
import app.lang.Unit;
import app.runtime.RuntimeChecks;

/**
 * After a recording stops, it rebuilds the media projection from the saved result code and intent,
 * then restarts recording.
 */
public final class RecordStopCoroutine extends LambdaCoroutine implements ComposableFunction2 {
    public final IntentHolder holder;
    public final Intent intent;
    public final ScreenRecorderService service;

    public RecordStopCoroutine(ScreenRecorderService service, IntentHolder holder, Intent intent, Continuation2 completion) {
        super(2, completion);
        this.service = service;
        this.holder = holder;
        this.intent = intent;
    }

    /**
     * Each launch gets a fresh instance that carries the same service, holder and intent.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        IntentHolder holder = this.holder;
        Intent intent = this.intent;
        return new RecordStopCoroutine(service, holder, intent, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecordStopCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any work starts.
        RuntimeChecks.throwOnFailure($result);
        int resultCode = holder.resultCode;
        int flag = ScreenRecorderService.DEFAULT_FLAG;
        // Recording restarts only if a projection was obtained; a null result leaves recording
        // stopped.
        if (service.initMediaProjection(resultCode, intent) != null) {
            ScreenRecorderService.restartRecording(service);
        }
        return Unit.INSTANCE;
    }
}
