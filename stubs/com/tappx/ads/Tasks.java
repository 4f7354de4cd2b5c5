// Stand-in for the Tappx ad SDK's Tasks (not in the tree), written from its callers.
package com.tappx.ads;

/** Runnables of the SDK's posted tasks. */
public final class Tasks {
    private Tasks() {
    }

    /** Kind 23: removes the AdCache's expired answers. */
    public static final class WorkerTask implements Runnable {
        private final Object target;
        private final int kind;

        public WorkerTask(Object target, int kind) {
            this.target = target;
            this.kind = kind;
        }

        @Override
        public void run() {
            if (kind == 23) {
                ((AdCache) target).removeExpired();
            }
        }
    }
}
