// Stand-in for material3 Button (a) and TextButton (b): the content composed into a row; one text
// becomes an android.widget.Button with that text, anything else a clickable row. A click runs onClick.
package androidx.compose.material3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.Lambdas;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public final class ButtonKt {
    public static void a(Object onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors,
                         Object elevation, Object border, PaddingValues contentPadding, Object interactionSource,
                         Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, (defaults & 4) != 0 || enabled, colors, content, composer, true);
    }

    public static void b(Object onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors,
                         Object elevation, Object border, PaddingValues contentPadding, Object interactionSource,
                         Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, (defaults & 4) != 0 || enabled, colors, content, composer, false);
    }

    static void button(Object onClick, Modifier modifier, boolean enabled, ButtonColors colors, Object content,
                       Composer composer, boolean filled) {
        LinearLayout row = new LinearLayout(composer.context());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(android.view.Gravity.CENTER);
        composer.inside(row, () -> Lambdas.call(content, RowScopeInstance.a, composer, 0));
        View view = row;
        if (row.getChildCount() == 1 && row.getChildAt(0) instanceof TextView) {
            Button b = new Button(composer.context());
            b.setText(((TextView) row.getChildAt(0)).getText());
            b.setAllCaps(false);
            view = b;
        }
        if (filled && colors != null && colors.containerColor != 0L) {
            view.setBackgroundColor(ColorKt.toArgb(colors.containerColor));
        }
        view.setEnabled(enabled);
        view.setClickable(true);
        view.setOnClickListener(v -> Lambdas.call(onClick));
        composer.emit(view, modifier == null ? Modifier.Companion.a : modifier);
    }
}
