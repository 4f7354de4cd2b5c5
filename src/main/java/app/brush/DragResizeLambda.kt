package app.brush

import androidx.compose.foundation.gestures.g
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

// Detects drags in the pointer input scope and hands them to DragBoundsHandler.
class DragResizeLambda(
    private val startX: Float,
    private val startY: Float,
    private val dragXState: MutableState<Float>,
    private val dragYState: MutableState<Float>
) : suspend (PointerInputScope) -> Unit {
    override suspend operator fun invoke(scope: PointerInputScope) {
        // The start position and both drag states go to DragBoundsHandler, and null is the first
        // argument to g.
        scope.g(null, DragBoundsHandler(startX, startY, dragXState, dragYState))
    }
}
