/*
 * Handles one pointer gesture: it reports the first down, then calls d with that pointer's id. A
 * null result ends the gesture at once; otherwise i is called with the returned change's id before
 * the end callback runs. The Ref.ObjectRef lets the VideoPlayerDialogAction that receives ref
 * replace the change that onDragEnd finally gets.
 */
package app.brush

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.d
import androidx.compose.foundation.gestures.i
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import app.ui2.VideoPlayerDialogAction
import kotlin.jvm.internal.Ref

// Handles one gesture: first down, an optional drag, then the end callback with the last tracked change.
suspend fun AwaitPointerEventScope.awaitTapThenDrag(
    onFirstDown: (PointerInputChange) -> Unit,
    onDrag: (PointerInputChange) -> Unit,
    onDragEnd: (PointerInputChange) -> Unit
) {
    val firstDown = awaitFirstDown()
    onFirstDown.invoke(firstDown)
    val ref = Ref.ObjectRef<PointerInputChange>()
    ref.element = firstDown
    val downId = firstDown.id

    suspend fun awaitSlop(): PointerInputChange? {
        return d(downId, DragStartLambda(0)) as PointerInputChange?
    }

    val dragChange = awaitSlop()
    if (dragChange == null) {
        // With no change from d, the end callback receives the first-down change.
        onDragEnd.invoke(ref.element)
    } else {
        i(dragChange.id, VideoPlayerDialogAction(3, ref, onDrag))
        onDragEnd.invoke(ref.element)
    }
}
