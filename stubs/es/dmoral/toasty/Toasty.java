package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Stand-in for the Toasty toast library (not served): error, success and info toasts as plain
 * Android toasts whose text is red, green or blue (the icon flag is ignored).
 */
public final class Toasty {
    private Toasty() {
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, Color.rgb(0xD3, 0x2F, 0x2F));
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, Color.rgb(0x38, 0x8E, 0x3C));
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, Color.rgb(0x19, 0x76, 0xD2));
    }

    private static Toast make(Context context, CharSequence message, int duration, int color) {
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(color);
        text.setBackgroundColor(Color.WHITE);
        text.setPadding(24, 16, 24, 16);
        Toast toast = new Toast(context);
        toast.setView(text);
        toast.setDuration(duration);
        return toast;
    }
}
