// Stand-ins for the analytics SDK's app-indexing session and screen scanner (not rebuilt): the
// session state DispatchRunnable (kind 20) reads and writes; the scanner scans nothing.
package indexing

import java.util.concurrent.atomic.AtomicBoolean

class ViewIndexer {
    fun schedule() {}
}

object IndexingSession {
    val indexingEnabled = AtomicBoolean(false)
    var activeSession: Any? = null
    var viewIndexer: ViewIndexer? = null
    var checkingSession = false

    fun deviceSessionId(): String? = null
}

class ScreenScanner {
    fun scan() {}
}
