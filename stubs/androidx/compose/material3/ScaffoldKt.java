// Stand-in for material3 Scaffold: b(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition,
// containerColor, contentColor, insets, content, composer, changed, defaults): a column of the top bar,
// the content (taking the room left) and the bottom bar.
package androidx.compose.material3;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.Lambdas;
import androidx.compose.ui.Modifier;

public final class ScaffoldKt {
    public static void b(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab,
                         int fabPosition, long containerColor, long contentColor, Object insets, Object content,
                         Composer composer, int changed, int defaults) {
        LinearLayout column = new LinearLayout(composer.context());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(0xFFFFFFFF);
        composer.emit(column, modifier == null ? SizeKt.c : modifier.T(SizeKt.c));
        composer.inside(column, () -> {
            if (topBar != null) Lambdas.call(topBar, composer, 0);
            FrameLayout body = new FrameLayout(composer.context());
            composer.emit(body, SizeKt.a);
            ((LinearLayout.LayoutParams) body.getLayoutParams()).weight = 1f;
            body.getLayoutParams().height = 0;
            composer.inside(body, () -> Lambdas.call(content, new PaddingValuesImpl(0f, 0f, 0f, 0f), composer, 0));
            if (bottomBar != null) Lambdas.call(bottomBar, composer, 0);
        });
    }
}
