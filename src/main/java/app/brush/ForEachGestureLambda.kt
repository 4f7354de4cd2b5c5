/*
 * Repeats awaitTapThenDrag once per gesture inside awaitEachGesture, passing the same three
 * callbacks each time, until the coroutine running invoke on the PointerInputScope is cancelled.
 */
package app.brush

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

// Runs awaitTapThenDrag for every gesture in the pointer input scope.
class ForEachGestureLambda(
    private val onDown: (PointerInputChange) -> Unit,
    private val onDrag: (PointerInputChange) -> Unit,
    private val onEnd: (PointerInputChange) -> Unit
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.awaitEachGesture {
            awaitTapThenDrag(onDown, onDrag, onEnd)
        }
    }
}
