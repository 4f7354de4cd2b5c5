// Stand-in for a shortened, merged class of the AppLovin SDK (not served) that the app uses as a
// Task continuation. Kind 7 races two tasks into one source: the first to succeed or fail sets
// the result; when both are cancelled the shared token is cancelled too.
package com.applovin.impl;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicBoolean;

public class e9_2 implements Continuation<Object, Task<Object>> {
    public final int kind;
    public final TaskCompletionSource<Object> source;
    public final AtomicBoolean finished;
    public final CancellationTokenSource cancellation;

    public e9_2(int kind, TaskCompletionSource<Object> source, AtomicBoolean finished, CancellationTokenSource cancellation) {
        this.kind = kind;
        this.source = source;
        this.finished = finished;
        this.cancellation = cancellation;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        } else if (finished.getAndSet(true)) {
            cancellation.cancel();
        }
        return Tasks.forResult(null);
    }
}
