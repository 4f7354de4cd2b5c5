package common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Stand-in for the app-wide coroutine scope that AppUtils launches on: a supervisor job on the main dispatcher (kotlinx.coroutines). */
object AppScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main)
