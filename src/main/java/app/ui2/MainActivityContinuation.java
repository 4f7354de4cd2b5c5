package app.ui2;

import com.dalnetix.pie.recorder.activities.MainActivity;

public final class MainActivityContinuation extends tb.c_2 {
    public MainActivity activityRef;
    public Object result;
    public int label;
    public final MainActivity activity;

    public MainActivityContinuation(MainActivity activity, rb.e_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kept so the suspend function can read it when it is entered again.
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        label |= 0x80000000;
        // Passing this continuation lets MainActivity resume from the stored label.
        return MainActivity.continueSuspended(activity, this);
    }
}
