// Stand-in for a media player's analytics collector (not rebuilt): it stamps events with the
// elapsed time, hands them to its listeners and releases them. Only the members called are here.
package analytics

import android.os.SystemClock

/** An event for the listeners: when it happened and what kind it is. */
class ListenerEvent(val time: Long, val kind: Int)

class ListenerList {
    private val listeners = mutableListOf<(Int, ListenerEvent) -> Unit>()
    var released = false
        private set

    fun send(eventId: Int, event: ListenerEvent) {
        if (!released) listeners.forEach { it(eventId, event) }
    }

    fun release() {
        listeners.clear()
        released = true
    }
}

class EventCollector {
    val listeners = ListenerList()

    fun currentEventTime(): Long = SystemClock.elapsedRealtime()

    fun sendEvent(time: Long, eventId: Int, event: ListenerEvent) {
        listeners.send(eventId, event)
    }
}
