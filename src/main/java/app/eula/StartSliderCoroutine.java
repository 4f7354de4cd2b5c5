/*
 * Coroutine body that opens SliderActivity from the EulaActivity it holds and finishes without
 * suspending. invoke makes a fresh instance through create and runs invokeSuspend at once with
 * Unit, so each invocation starts the activity once. startActivityLogged writes a debug log line
 * before passing the intent to Context.startActivity.
 */
package app.eula;

import android.content.Context;
import android.content.Intent;

import com.dalnetix.pie.recorder.activities.SliderActivity;
import com.dalnetix.pie.recorder.activities.eula.EulaActivity;
import com.safedk.android.utils.Logger;

import kotlin.Unit;
import checks.Checks;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StartSliderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used both as the Context for the explicit Intent and as the object that starts it.
     */
    public final EulaActivity activity;

    public StartSliderCoroutine(EulaActivity eulaActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = eulaActivity;
    }

    @Override // app.coroutines.LambdaCoroutine
    public final Continuation create(Object value, Continuation continuation) {
        // The first argument is ignored; only the held activity and the new continuation are
        // carried over.
        return new StartSliderCoroutine(this.activity, continuation);
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object scope, Object continuation) {
        StartSliderCoroutine coroutine = (StartSliderCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutines.LambdaCoroutine
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any activity is started.
        Checks.throwOnFailure(result);
        EulaActivity eulaActivity = this.activity;
        startActivityLogged(eulaActivity, new Intent(eulaActivity, SliderActivity.class));
        return Unit.INSTANCE;
    }

    /**
     * The log line is written even when the intent is null; a null intent then returns without
     * starting anything, while a non-null one is started through the given context.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
