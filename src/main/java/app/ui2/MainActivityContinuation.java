/*
 * Continuation state for the suspend function MainActivity.navigateToHome. On resume it records
 * the delivered result and calls navigateToHome again with itself, and that function uses label to
 * continue from where it suspended.
 */
package app.ui2;

import com.dalnetix.pie.recorder.activities.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityContinuation extends ContinuationImpl {
    public MainActivity activityRef;
    public Object result;
    /**
     * Suspension point reached so far, read and updated by navigateToHome.
     */
    public int label;
    public final MainActivity activity;

    public MainActivityContinuation(MainActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        label |= 0x80000000;
        return MainActivity.navigateToHome(activity, this);
    }
}
