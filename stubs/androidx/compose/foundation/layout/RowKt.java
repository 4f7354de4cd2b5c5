// Stand-in for Compose's RowKt: a(arrangement, alignment, composer) = rowMeasurePolicy, a horizontal LinearLayout.
package androidx.compose.foundation.layout;

import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowKt {
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        int gravity = alignment.gravity() | (arrangement.centered() ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        return MeasurePolicy.Layouts.linear(LinearLayout.HORIZONTAL, gravity);
    }
}
