package app.brush

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt

// The composed drag modifier of the drawing canvas: pointer input that runs ForEachGestureLambda with the
// down, drag and end callbacks.
class DragGestureHandler(
    private val onDown: (PointerInputChange) -> Unit,
    private val onDrag: (PointerInputChange) -> Unit,
    private val onEnd: (PointerInputChange) -> Unit
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val gestures = ForEachGestureLambda(onDown, onDrag, onEnd)
        val block: suspend PointerInputScope.() -> Unit = { gestures(this) }
        return SuspendingPointerInputFilterKt.a(modifier, Unit, block)
    }
}
