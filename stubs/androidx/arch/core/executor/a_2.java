package androidx.arch.core.executor;

import java.util.concurrent.Executor;

/**
 * Stand-in name for the direct executors the shrunk code builds (kind 18, profile writing as Runnable::run;
 * kind 22, the task continuation executor): each runs the task at once on the calling thread.
 */
public final class a_2 implements Executor {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
