/*
 * Pairs one MutableState with a mode number and, when invoked, writes a value chosen by that mode.
 * Modes 0 to 3 write Boolean.FALSE, 4 writes DrawTool.Draw, 5 writes DrawTool.Arrow and any other
 * value writes DrawTool.Rect. PermissionComponents uses mode 0 and PermissionContent uses mode 1,
 * both on enableLocation.
 */
package app.eula;

import androidx.compose.runtime.MutableState;
import app.brush.BrushComposables;
import app.model.DrawTool;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    /**
     * Must match the kind of state: modes 0 to 3 need a state that accepts a Boolean, and every
     * other mode needs one that accepts a DrawTool.
     */
    public final int mode;
    public final MutableState state;

    public StateSetterAction(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = nb.d0_2.a;
        int mode = this.mode;
        MutableState state = this.state;
        switch (mode) {
            case 0:
                state.setValue(Boolean.FALSE);
                break;
            case 1:
                state.setValue(Boolean.FALSE);
                break;
            case 2:
                state.setValue(Boolean.FALSE);
                break;
            case 3: {
                int panelFlags = BrushComposables.flags;
                state.setValue(Boolean.FALSE);
                break;
            }
            case 4: {
                DrawTool tool = DrawTool.Draw;
                int panelFlags = BrushComposables.flags;
                state.setValue(tool);
                break;
            }
            case 5: {
                DrawTool tool = DrawTool.Arrow;
                int panelFlags = BrushComposables.flags;
                state.setValue(tool);
                break;
            }
            // Every mode outside 0 to 5, including negative values, ends here.
            default: {
                DrawTool tool = DrawTool.Rect;
                int panelFlags = BrushComposables.flags;
                state.setValue(tool);
                break;
            }
        }
        return unit;
    }
}
