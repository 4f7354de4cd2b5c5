// Stand-in for Compose's gesture detectors on the pointer stand-in: awaitEachGesture, awaitFirstDown,
// d = awaitTouchSlopOrCancellation, i = drag, g = detectDragGestures (onDrag only).
@file:JvmName("GesturesKt")
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.OffsetKt
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventKt
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

private const val TOUCH_SLOP = 8f

suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    while (currentCoroutineContext().isActive) {
        awaitPointerEventScope { block() }
    }
}

suspend fun AwaitPointerEventScope.awaitFirstDown(): PointerInputChange {
    while (true) {
        val change = awaitPointerEvent()
        if (change.d && !change.h) return change
    }
}

/** awaitTouchSlopOrCancellation: the change that moved past the slop, or null when the pointer went up first. */
suspend fun AwaitPointerEventScope.d(pointerId: Long, onTouchSlopReached: (PointerInputChange, Offset) -> Any?): PointerInputChange? {
    var dx = 0f
    var dy = 0f
    while (true) {
        val change = awaitPointerEvent()
        if (!change.d) return null
        val delta = PointerEventKt.f(change, false)
        dx += Offset.c(delta)
        dy += Offset.d(delta)
        if (Math.hypot(dx.toDouble(), dy.toDouble()) >= TOUCH_SLOP) {
            onTouchSlopReached(change, Offset(OffsetKt.a(dx, dy)))
            return change
        }
    }
}

/** drag: every move of the pointer until it goes up; true when it ended with the pointer up. */
suspend fun AwaitPointerEventScope.i(pointerId: Long, onDrag: (PointerInputChange) -> Any?): Boolean {
    while (true) {
        val change = awaitPointerEvent()
        if (!change.d) return true
        onDrag(change)
    }
}

/** detectDragGestures with onDrag(change, dragAmount). */
suspend fun PointerInputScope.g(onDragStart: Any?, onDrag: (PointerInputChange, Offset) -> Any?) {
    awaitEachGesture {
        val down = awaitFirstDown()
        val start = d(down.id) { change, over -> onDrag(change, over) }
        if (start != null) {
            i(start.id) { change -> onDrag(change, Offset(PointerEventKt.f(change, false))) }
        }
    }
}
