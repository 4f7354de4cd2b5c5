// Stand-in for the application-wide coroutine scope the shrunk code names common.AppScope:
// a scope on the main thread that lives as long as the process (kotlinx-coroutines MainScope).
package common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

object AppScope : CoroutineScope by MainScope()
