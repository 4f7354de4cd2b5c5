// Stand-in for Glide's executor thread factory (GlideExecutor.DefaultThreadFactory, private in
// Glide): whether its threads forbid network access, and the strategy told of an uncaught error.
// The merged runnable i_2 (mode 10) applies both around each task.
package threads

import com.bumptech.glide.load.engine.executor.GlideExecutor

class WorkerThreadFactory(
    @JvmField val blockNetwork: Boolean,
    @JvmField val errorHandler: GlideExecutor.UncaughtThrowableStrategy
)
