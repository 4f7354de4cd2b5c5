// Stand-in for Compose's pointer input (one pointer): PointerInputChange (c position, d pressed, h previously
// pressed; a()/consume()), PointerInputScope and AwaitPointerEventScope fed with the view's MotionEvents
// through a channel, and pointerInput (SuspendingPointerInputFilterKt.a) running its block in the root's scope.
@file:JvmName("PointerKt")
package androidx.compose.ui.input.pointer

import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.OffsetKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class PointerInputChange(
    @JvmField val id: Long,
    @JvmField val c: Long,
    @JvmField val d: Boolean,
    @JvmField val previousPosition: Long,
    @JvmField val h: Boolean,
) {
    @JvmField var consumed = false

    fun a() {
        consumed = true
    }

    fun consume() {
        consumed = true
    }
}

object PointerEventKt {
    /** positionChange (ignoreConsumed): the move since the previous event, as an Offset. */
    @JvmStatic
    fun f(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        OffsetKt.a(Offset.c(change.c) - Offset.c(change.previousPosition), Offset.d(change.c) - Offset.d(change.previousPosition))
}

class PointerInputScope internal constructor(@JvmField val view: View) {
    internal val events = Channel<PointerInputChange>(Channel.UNLIMITED)

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R =
        AwaitPointerEventScope(this).block()
}

class AwaitPointerEventScope internal constructor(private val scope: PointerInputScope) {
    /** The next change of the pointer. */
    suspend fun awaitPointerEvent(): PointerInputChange = scope.events.receive()
}

/** One pointerInput: its scope, the job running its block, and the last position and press state. */
private class PointerInputHolder(view: View) : ComposeView.Forgettable {
    val scope = PointerInputScope(view)
    var job: Job? = null
    var key: Any? = null
    private var last = OffsetKt.a(0f, 0f)
    private var pressed = false
    private var pointerId = 0L

    fun feed(ev: MotionEvent) {
        val pos = OffsetKt.a(ev.x, ev.y)
        val down = when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> true
            else -> false
        }
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) pointerId++
        scope.events.trySend(PointerInputChange(pointerId, pos, down, if (pressed) last else pos, pressed))
        last = pos
        pressed = down
    }

    override fun forget() {
        job?.cancel()
    }
}

object SuspendingPointerInputFilterKt {
    /** pointerInput(key, block): block is a suspend function of the PointerInputScope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, key: Any?, block: Any): Modifier = modifier.T(object : Modifier.Element() {
        override fun apply(t: Modifier.Target) {
            val composer: Composer = t.composer
            val holder = composer.remember<PointerInputHolder> { PointerInputHolder(t.view) }
            if (holder.job == null || holder.key != key) {
                holder.job?.cancel()
                holder.key = key
                val suspendBlock = block as suspend PointerInputScope.() -> Unit
                holder.job = composer.root.scope().launch { holder.scope.suspendBlock() }
            }
            t.view.setOnTouchListener { _, ev ->
                holder.feed(ev)
                true
            }
        }
    })
}
