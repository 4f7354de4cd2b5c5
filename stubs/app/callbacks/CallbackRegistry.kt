package app.callbacks

/** Stand-in name for kotlinx.coroutines.delay as the recorder actions call it; hands on to the real one. */
object CallbackRegistry {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
