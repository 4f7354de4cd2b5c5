/*
 * Builds a StateListDrawable from up to four optional drawables for the selected, pressed, enabled
 * and disabled states, each set through a chained setter.
 */
package com.tappx.ads;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class StateDrawableBuilder {

    private static final int[] STATE_SELECTED = new int[] { android.R.attr.state_selected };
    private static final int[] STATE_PRESSED = new int[] { android.R.attr.state_pressed };
    private static final int[] STATE_ENABLED = new int[] { android.R.attr.state_enabled };
    /**
     * A negative attribute id matches when that state is absent, so this entry applies to views
     * that are not enabled.
     */
    private static final int[] STATE_DISABLED = new int[] { -android.R.attr.state_enabled };
    private Drawable selectedDrawable;
    private Drawable pressedDrawable;
    private Drawable enabledDrawable;
    private Drawable disabledDrawable;

    public StateDrawableBuilder setSelectedDrawable(Drawable selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
        return this;
    }

    public StateDrawableBuilder setPressedDrawable(Drawable pressedDrawable) {
        this.pressedDrawable = pressedDrawable;
        return this;
    }

    public StateDrawableBuilder setEnabledDrawable(Drawable enabledDrawable) {
        this.enabledDrawable = enabledDrawable;
        return this;
    }

    public StateDrawableBuilder setDisabledDrawable(Drawable disabledDrawable) {
        this.disabledDrawable = disabledDrawable;
        return this;
    }

    /**
     * StateListDrawable uses the first entry whose states match, so insertion order sets priority:
     * a pressed, enabled view shows the pressed drawable, and a selected view shows the selected
     * drawable even while pressed. Unset drawables are skipped, and with none set the result is
     * empty.
     */
    public StateListDrawable build() {
        StateListDrawable states = new StateListDrawable();
        if (selectedDrawable != null) {
            states.addState(STATE_SELECTED, selectedDrawable);
        }
        if (pressedDrawable != null) {
            states.addState(STATE_PRESSED, pressedDrawable);
        }
        if (enabledDrawable != null) {
            states.addState(STATE_ENABLED, enabledDrawable);
        }
        if (disabledDrawable != null) {
            states.addState(STATE_DISABLED, disabledDrawable);
        }
        return states;
    }
}
