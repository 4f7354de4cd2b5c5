package process;

import java.util.concurrent.Executor;

/** Stand-in for a library's queued background task run one at a time by app.core.TaskScheduler; scheduler is the queue it came from. */
public abstract class ProcessTask implements Runnable {
    public Object scheduler;

    public void executeOnExecutor(Executor executor) {
        executor.execute(this);
    }
}
