package t2;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.view.View;

/**
 * Stand-in for the colour picker library's dialog builder (ColorPickerDialog.Builder): c title,
 * h swatch shape, f listener, a() shows a row of colour swatches; a tap hands the colour to f and
 * closes the dialog.
 */
public final class c_2 {
    public static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA, Color.BLACK, Color.WHITE, Color.GRAY};

    public final Activity activity;
    public String c;
    public w2.a_2 h = w2.a_2.CIRCLE;
    public b_2 f;
    public AlertDialog dialog;

    public c_2(Activity activity) {
        this.activity = activity;
    }

    public void a() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int size = (int) (32 * activity.getResources().getDisplayMetrics().density);
        for (final int color : COLORS) {
            View swatch = new View(activity);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(h == w2.a_2.SQAURE ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
            shape.setColor(color);
            shape.setStroke(1, Color.DKGRAY);
            swatch.setBackground(shape);
            swatch.setOnClickListener(v -> {
                if (f != null) {
                    // A tap reports the colour at once and closes the dialog, unlike the library's
                    // dialog, which reports the chosen colour only when its positive button is
                    // pressed.
                    f.onColorSelected(color, String.format("#%08X", color));
                }
                dialog.dismiss();
            });
            row.addView(swatch, new LinearLayout.LayoutParams(size, size, 1f));
        }
        dialog = new AlertDialog.Builder(activity).setTitle(c).setView(row)
                .setNegativeButton(android.R.string.cancel, null).create();
        dialog.show();
    }
}
