package colors;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.EditText;

/**
 * Stand-in for material-dialogs' colour helpers (com.afollestad.material-dialogs:core): gives a
 * field the theme's text and hint colours when the theme sets them.
 */
public final class DialogColors {
    private DialogColors() {
    }

    public static void setTextColors(EditText field, Context context, int textColorAttr, int hintColorAttr) {
        TypedArray colors = context.getTheme().obtainStyledAttributes(new int[]{textColorAttr, hintColorAttr});
        try {
            if (colors.hasValue(0)) {
                field.setTextColor(colors.getColor(0, 0));
            }
            if (colors.hasValue(1)) {
                field.setHintTextColor(colors.getColor(1, 0));
            }
        } finally {
            colors.recycle();
        }
    }
}
