/*
 * Handles a pointer change during a drag. It sets the phase to Move, writes the change's position
 * into both position states and, in Touch mode, shifts every stored path and the current path by
 * the drag amount. The change is then consumed only when that amount is unequal to Offset.b
 * according to Offset.a.
 */
package app.brush;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.Iterator;

import app.model.DrawPhase;
import app.model.DrawTool;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class DrawPointerHandler implements Function1 {
    public final SnapshotStateList paths;
    public final MutableState phaseState;
    public final MutableState positionState;
    public final MutableState previousPositionState;
    public final MutableState toolState;
    public final MutableState currentPathState;

    public DrawPointerHandler(SnapshotStateList paths, MutableState phaseState, MutableState positionState, MutableState previousPositionState, MutableState toolState, MutableState currentPathState) {
        this.paths = paths;
        this.phaseState = phaseState;
        this.positionState = positionState;
        this.previousPositionState = previousPositionState;
        this.toolState = toolState;
        this.currentPathState = currentPathState;
    }

    @Override
    public final Object invoke(Object t) {
        PointerInputChange pointerInputChange = (PointerInputChange) t;
        eb.a_2.E(pointerInputChange, "pointerInputChange");

        // Both position states get the same value from pointerInputChange.c, so they are equal
        // after each call.
        phaseState.setValue(DrawPhase.Move);
        long position = pointerInputChange.c;
        positionState.setValue(new Offset(position));
        previousPositionState.setValue(new Offset(position));

        if (toolState.getValue() == DrawTool.Touch) {
            // Touch mode: apply the drag amount to every path
            long offset = PointerEventKt.f(pointerInputChange, false);
            String msg = androidx.compose.foundation.text.a_2.A("DRAG: ", Offset.h(offset));
            System.out.println(msg);

            // Each entry is a Pair whose first element is moved with Path.p; the style in the
            // second element is left alone.
            Iterator iterator = paths.listIterator();
            while (iterator.hasNext()) {
                ((Path) ((Pair) iterator.next()).getFirst()).p(offset);
            }

            ((Path) currentPathState.getValue()).p(offset);
        }

        // The amount is fetched again for this check regardless of tool, so drags with any tool
        // can be consumed, not only Touch.
        long pos = PointerEventKt.f(pointerInputChange, false);
        if (!Offset.a(pos, Offset.b)) {
            pointerInputChange.consume();
        }

        return nb.d0_2.a;
    }
}
