/*
 * Zero-argument function whose result depends only on the kind code fixed at construction. Kinds 5
 * and 10 report the system display density, and kind 7 picks a number by Android API level. Kinds
 * 4, 6, 8, 9, 11 and 12 box an int returned by a helper. Kinds 0 to 3, 13 and any other value
 * return Unit.
 */
package app.ui2;

import android.content.res.Resources;
import android.os.Build;

import app.brush.BrushComposables;
import app.recorder.components.BaseRecorderService;
import app.recorder.components.ScreenRecorderService;
import app.settings.SettingsFragment;
import com.dalnetix.pie.recorder.activities.MainActivity;
import com.dalnetix.pie.recorder.services.CameraService;
import com.dalnetix.pie.recorder.services.ScreenshotService;
import kotlin.jvm.functions.Function0;

public final class MainStartupAction implements Function0 {
    /**
     * Any value outside 0 to 12, including negatives, falls through to the default branch and
     * returns Unit, the same as 13.
     */
    public final int kind;

    public MainStartupAction(int i) {
        this.kind = i;
    }

    @Override // ac.a_2
    public final Object invoke() {
        kotlin.Unit unit = nb.d0_2.a;
        int i = this.kind;
        switch (i) {
            case 0:
            case 1:
                int i2 = MainActivity.DEFAULT_FLAG;
                return unit;
            case 2:
                return unit;
            case 3:
                int i3 = SettingsFragment.NONE;
                return unit;
            case 4:
                int i4 = ScreenRecorderService.DEFAULT_FLAG;
                return Integer.valueOf(com.bumptech.glide.d.q());
            case 5:
                int i5 = ScreenRecorderService.DEFAULT_FLAG;
                // Resources.getSystem() reads the device-wide metrics rather than the app's own
                // configuration; for example, a 480 dpi screen gives a density of 3.0.
                return Float.valueOf(Resources.getSystem().getDisplayMetrics().density);
            case 6:
                int i6 = ScreenRecorderService.DEFAULT_FLAG;
                return Integer.valueOf(com.bumptech.glide.d.r());
            case 7:
                int i7 = BaseRecorderService.DEFAULT_FLAGS;
                // Example: on API 26 or later the result is 2038, and on API 25 it is 2007; the
                // int is autoboxed to Integer because invoke returns Object.
                return Build.VERSION.SDK_INT >= 26 ? 2038 : 2007;
            case 8:
                int i8 = CameraService.DEFAULT_INT;
                return Integer.valueOf(com.bumptech.glide.d.r());
            case 9:
                int i9 = CameraService.DEFAULT_INT;
                return Integer.valueOf(com.bumptech.glide.d.q());
            case 10:
                int i10 = ScreenshotService.INITIAL_MODE;
                return Float.valueOf(Resources.getSystem().getDisplayMetrics().density);
            case 11:
                int i11 = ScreenshotService.INITIAL_MODE;
                return Integer.valueOf(com.bumptech.glide.d.r());
            case 12:
                int i12 = ScreenshotService.INITIAL_MODE;
                return Integer.valueOf(com.bumptech.glide.d.q());
            case 13:
                int i13 = BrushComposables.defaultIndex;
                return unit;
            default:
                int i14 = BrushComposables.defaultIndex;
                return unit;
        }
    }
}
