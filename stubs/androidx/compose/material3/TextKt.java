// Stand-in for material3 Text: b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
// letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
// composer, changed, changed1, defaults) emits a TextView.
package androidx.compose.material3;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

public final class TextKt {
    /**
     * Only the text, colour, font size, weights of 600 or more (as the one default bold face) and
     * centre alignment take effect here; material3 Text also applies font style, family, letter
     * spacing, decoration, line height, overflow, soft wrap and line limits.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
                         Object fontFamily, long letterSpacing, Object decoration, TextAlign align, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, TextStyle style,
                         Composer composer, int changed, int changed1, int defaults) {
        TextView v = new TextView(composer.context());
        v.setText(text);
        if (color != 0L) {
            v.setTextColor(ColorKt.toArgb(color));
        }
        float sp = TextUnitKt.sp(fontSize);
        if (Float.isNaN(sp) && style != null) {
            sp = style.fontSizeSp;
        }
        if (!Float.isNaN(sp)) {
            v.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
        if (fontWeight != null && fontWeight.weight >= 600) {
            v.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (align != null && align.a == 3) {
            v.setGravity(Gravity.CENTER_HORIZONTAL);
            v.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        }
        composer.emit(v, modifier == null ? Modifier.Companion.a : modifier);
    }
}
