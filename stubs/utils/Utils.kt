// Stand-ins for the utility library's internals that d.n and d.u use: ActivityTracker (the activity lifecycle
// callbacks that keep the live activities, and the ActivityThread), BackgroundTask (its start-up task; nothing to
// preload here), ThreadPools (the shared pools by key) and PoolFactory (a single-thread pool).
package utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    @JvmField val activityList = LinkedList<Activity>()

    /** The process's ActivityThread, by reflection. */
    fun getActivityThread(): Any? =
        Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityList.remove(activity)
        activityList.addFirst(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activityList.remove(activity)
    }

    companion object {
        @JvmField val INSTANCE = ActivityTracker()
    }
}

class BackgroundTask(private val kind: Int) : Runnable {
    override fun run() {}
}

object ThreadPools {
    @JvmField val poolMap = HashMap<Int, MutableMap<Int, ExecutorService>>()
}

object PoolFactory {
    @JvmStatic
    fun create(): ExecutorService = Executors.newSingleThreadExecutor()
}
