// Stand-in for Compose's ColumnKt: a(arrangement, alignment, composer) = columnMeasurePolicy, a vertical LinearLayout.
package androidx.compose.foundation.layout;

import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnKt {
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        int gravity = alignment.gravity() | (arrangement.centered() ? Gravity.CENTER_VERTICAL : Gravity.TOP);
        return MeasurePolicy.Layouts.linear(LinearLayout.VERTICAL, gravity);
    }
}
