package app.brush;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;
import eb.Intrinsics;
import kotlin.Unit;

/**
 * Moves the last entry of one snapshot list to the end of another (mode 0 undo, any other mode
 * redo), so a redo brings back the stroke undone last. An empty source changes nothing.
 */
public final class ListMoveAction implements Function0 {
    
    public final SnapshotStateList source;
    public final SnapshotStateList target;
    public final int mode;

    public ListMoveAction(final SnapshotStateList snapshotStateList, final SnapshotStateList target, int mode) {
        this.mode = mode;
        this.source = snapshotStateList;
        this.target = target;
    }

    @Override
    public Object invoke() {

        final Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        SnapshotStateList target = this.target;
        SnapshotStateList source = this.source;
        switch (mode) {

            case 0:

                // Moves the last entry of the source to the target.
                if (!source.isEmpty()) {

                    target.add(source.get(Intrinsics.d0(source)));
                    source.remove(Intrinsics.d0(source));
                }

                break;
            default:

                // Moves the last entry of the source (the last one undone) to the target.
                if (!source.isEmpty()) {

                    target.add(source.get(Intrinsics.d0(source)));
                    // Removal goes by index, so an equal value elsewhere in the source is never
                    // removed instead.
                    source.remove(Intrinsics.d0(source));
                }

        }
        return unit;
    }
}
