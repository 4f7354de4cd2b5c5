package app.brush;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;
import eb.Intrinsics;
import kotlin.Unit;
import ob.CollectionsUtils;

/**
 * Moves one entry between two snapshot lists: mode 0 takes the last, any other mode the first. An
 * empty source changes nothing.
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

                // Moves the first entry of the source to the target.
                if (!source.isEmpty()) {

                    target.add(CollectionsUtils.g1(source));
                    // Removal goes by index, so an equal value elsewhere in the source is never
                    // removed instead.
                    source.remove(0);
                }

        }
        return unit;
    }
}
