/*
 * Runnable with two modes chosen by its code. Code 0 only hands a new instance with code 1 to a
 * fresh background executor, so the actual work never runs on the calling thread. Any other code
 * calls ProfileInstaller.b directly with the stored context.
 */
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class c_2 implements Runnable {

    public final Context b;
    public final int a;

    public c_2(Context context, int requestCode) {
        this.a = requestCode;
        this.b = context;
    }

    @Override
    public final void run() {
        Context context = this.b;
        int requestCode = this.a;
        switch (requestCode) {
            case 0:
                // Re-run this task with code 1 on a single background thread
                ThreadPoolExecutor threadPoolExecutor =
                        new ThreadPoolExecutor(
                                0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
                // With zero core threads, an unbounded queue and zero keep-alive, the pool starts
                // one worker for this task, and that worker ends once the queue is empty.
                threadPoolExecutor.execute(new c_2(context, 1));
                break;

            // Every code except 0, including the 1 queued above, runs the install call.
            default:
                ProfileInstaller.b(
                        context,
                        new androidx.arch.core.executor.a_2(18),
                        ProfileInstaller.a,
                        false);
                break;
        }
    }
}
