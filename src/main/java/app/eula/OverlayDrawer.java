/*
 * Function1 whose behaviour depends on kind. Kinds 0, 1 and 2 call DrawScope.U0 on a Canvas scope
 * with a color chosen by comparing level against 1, 2 and 3 in turn. Any other kind writes level
 * into a Bundle under "OVERLAY_TYPE_EXTRA".
 */
package app.eula;

import android.os.Bundle;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.recorder.components.ScreenRecorderService;
import kotlin.jvm.functions.Function1;

public final class OverlayDrawer implements Function1 {
    public final int kind;
    public final int level;

    /**
     * The constructor takes its arguments in the order level, kind, which is the reverse of the
     * field order.
     */
    public OverlayDrawer(int level, int kind) {
        this.kind = kind;
        this.level = level;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = nb.d0_2.a;
        switch (this.kind) {
            case 0:
                DrawScope Canvas = (DrawScope) obj;
                eb.a_2.E(Canvas, "$this$Canvas");
                // Each kind n from 0 to 2 gets accentColor when level is at least n + 1. For
                // example, level 2 gives accentColor to kinds 0 and 1 and dividerColor to kind 2,
                // so the number of accented kinds equals level, capped at three.
                long j = this.level >= 1 ? PermissionComponents.accentColor : PermissionComponents.dividerColor;
                DrawScope.U0(Canvas, j, Size.c(Canvas.c()) / 2, 0L, null, 0, 124);
                return unit;
            case 1:
                DrawScope Canvas2 = (DrawScope) obj;
                eb.a_2.E(Canvas2, "$this$Canvas");
                DrawScope.U0(Canvas2, this.level >= 2 ? PermissionComponents.accentColor : PermissionComponents.dividerColor, Size.c(Canvas2.c()) / 2, 0L, null, 0, 124);
                return unit;
            case 2:
                DrawScope Canvas3 = (DrawScope) obj;
                eb.a_2.E(Canvas3, "$this$Canvas");
                DrawScope.U0(Canvas3, this.level >= 3 ? PermissionComponents.accentColor : PermissionComponents.dividerColor, Size.c(Canvas3.c()) / 2, 0L, null, 0, 124);
                return unit;
            default:
                Bundle openActivityWithExtras = (Bundle) obj;
                int defaultFlag = ScreenRecorderService.DEFAULT_FLAG;
                eb.a_2.E(openActivityWithExtras, "$this$openActivityWithExtras");
                // For this branch, level holds the value stored in the extra rather than a count.
                openActivityWithExtras.putInt("OVERLAY_TYPE_EXTRA", this.level);
                return unit;
        }
    }
}
