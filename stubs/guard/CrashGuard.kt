// Stand-in for the analytics SDK's crash shield (not rebuilt): nothing is blocked; report logs.
package guard

import android.util.Log

object CrashGuard {
    @JvmStatic
    fun isBlocked(owner: Class<*>): Boolean = false

    @JvmStatic
    fun report(owner: Class<*>, t: Throwable) {
        Log.w(owner.name, t)
    }
}
