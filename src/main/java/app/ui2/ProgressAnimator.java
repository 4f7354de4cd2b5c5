/*
 * Coroutine body bound to one MainActivity that animates adProgressBar from its current progress
 * to the activity's counter over 250 ms. create makes a fresh instance for each launch, and invoke
 * runs that instance once and returns Unit.
 */
package app.ui2;

import android.animation.ObjectAnimator;
import android.widget.ProgressBar;

import com.dalnetix.pie.recorder.activities.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProgressAnimator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ProgressAnimator(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProgressAnimator(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke works on the new instance from create, not on this one, so each call runs with
        // its own state.
        ProgressAnimator animator = (ProgressAnimator) create(scope, (Continuation) completion);
        kotlin.Unit unit = nb.d0_2.a;
        animator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        eb.a_2.I0(result);
        MainActivity activity = this.activity;
        // counter is read once when the body runs, so later changes need another launch to show.
        int progress = activity.counter;
        ProgressBar progressBar = activity.adProgressBar;
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress",
                new int[]{progressBar != null ? progressBar.getProgress() : 0, progress});
        animator.setDuration(250L);
        animator.start();
        return nb.d0_2.a;
    }
}
