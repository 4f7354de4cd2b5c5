// Stand-in for a background-work processor (outside code, not rebuilt): only the executor its
// tasks are posted on.
package work

import java.util.concurrent.Executor

class WorkProcessor(val executor: Executor)
