/*
 * Coroutine body launched after a recording stops. It asks the service to build a media projection
 * from the stored result code and intent, and restarts recording only when that returns non-null.
 * create and invoke follow the suspend-lambda contract, copying the captured service, holder and
 * intent into a fresh instance for each continuation. The body never suspends and finishes with
 * Unit in one step.
 */
package app.recorder.components;

import android.content.Intent;

import kotlin.coroutines.Continuation;
import app.core.IntentHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.runtime.RuntimeChecks;

public final class RecordStopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntentHolder holder;
    public final Intent intent;
    public final ScreenRecorderService service;

    public RecordStopCoroutine(ScreenRecorderService service, IntentHolder holder, Intent intent, Continuation completion) {
        super(2, completion);
        this.service = service;
        this.holder = holder;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        IntentHolder holder = this.holder;
        Intent intent = this.intent;
        return new RecordStopCoroutine(service, holder, intent, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecordStopCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure($result);
        // The result code comes from holder.set, paired with the captured intent. A null return
        // from initMediaProjection skips the restart without any report.
        int resultCode = holder.set;
        int flag = ScreenRecorderService.DEFAULT_FLAG;
        if (service.initMediaProjection(resultCode, intent) != null) {
            ScreenRecorderService.restartRecording(service);
        }
        return Unit.INSTANCE;
    }
}
