package dialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * The guide shown over the system's draw-over-apps setting: SliderActivity fills it with
 * layout_slider (the app's name and a switch that flips by itself).
 */
public final class SliderDialog extends Dialog {
    public SliderDialog(Context context) {
        super(context);
    }
}
