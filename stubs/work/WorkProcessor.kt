// Stand-in for a background-work processor (outside code, not rebuilt): the executor its tasks
// are posted on and the work waiting for such a task to run it.
package work

import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor

class WorkProcessor(val executor: Executor) {
    val pending: Queue<Runnable> = ConcurrentLinkedQueue()

    /** Runs the waiting work in order until none is left. */
    fun runPending() {
        while (true) (pending.poll() ?: return).run()
    }
}
