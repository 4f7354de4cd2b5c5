/*
 * One Function1 class serves three unrelated callbacks, chosen by classId, all using a single
 * MutableState. Case 0 reads a permission-result map and sets the state to true when RECORD_AUDIO
 * is granted. Case 1 turns an Offset held in the state into an IntOffset for an offset lambda. Any
 * other id stores a laid-out element's size in the state as a Size. Callers must pair each id with
 * a state of the matching value type, because every branch casts it.
 */
package app.eula;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntSize;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import app.brush.BrushComposables;
import eb.Intrinsics;
import ic.MapUtils;
import kotlin.Unit;

public final class PermissionLayoutCallback implements Function1 {
    public final int classId;
    public final MutableState state;

    public PermissionLayoutCallback(MutableState mutableState, int classId) {
        this.classId = classId;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int id = this.classId;
        MutableState mutableState = this.state;
        switch (id) {
            case 0:
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(map, "permissions");
                // Only a true value writes to the state. A false result leaves it as it was, so a
                // map of {RECORD_AUDIO=false} keeps the earlier value.
                if (((Boolean) MapUtils.getValue("android.permission.RECORD_AUDIO", map)).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return unit;
            case 1:
                Density density = (Density) obj;
                Intrinsics.checkNotNullParameter(density, "$this$offset");
                int defaultIndex = BrushComposables.defaultIndex;
                // Both components read from the stored Offset are cut toward zero by the int
                // casts. For example, (12.7, -3.4) becomes (12, -3) before being packed by
                // IntOffsetKt.a.
                long offset = IntOffsetKt.a((int) Offset.c(((Offset) mutableState.getValue()).a), (int) Offset.d(((Offset) mutableState.getValue()).a));
                return new IntOffset(offset);
            default:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(layoutCoordinates, "layoutCoordinates");
                // The upper 32 bits of layoutCoordinates.a() and IntSize.b of the same value are
                // passed to SizeKt.a. For example, a packed 0x00000064000000C8 gives 100 from its
                // upper half.
                long packedSize = SizeKt.a((int) (layoutCoordinates.a() >> 32), IntSize.b(layoutCoordinates.a()));
                int defaultIndex2 = BrushComposables.defaultIndex;
                mutableState.setValue(new Size(packedSize));
                return unit;
        }
    }
}
