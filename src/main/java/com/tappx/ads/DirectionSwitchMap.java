/*
 * Lookup table from each AnimationDirection ordinal to a fixed case number from 1 to 6, so that
 * code can switch on a plain int. The array is sized from the enum's current values.
 */
package com.tappx.ads;

public abstract class DirectionSwitchMap {
    /**
     * Slots for constants not listed below stay 0, which matches none of the case numbers 1 to 6.
     */
    public static final int[] $SwitchMap$com$tappx$ads$TransitionDirection = new int[AnimationDirection.values().length];
    static {
        // Each entry has its own NoSuchFieldError guard, so a constant missing at run time leaves
        // just that slot at 0 and the rest are still filled.
        try {
            $SwitchMap$com$tappx$ads$TransitionDirection[AnimationDirection.LEFT_TO_RIGHT.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$ads$TransitionDirection[AnimationDirection.LEFT_TO_RIGHT_BOUNCE.ordinal()] = 2;
        }
        catch (NoSuchFieldError e2) {}
        try {
            $SwitchMap$com$tappx$ads$TransitionDirection[AnimationDirection.RANDOM.ordinal()] = 3;
        }
        catch (NoSuchFieldError e3) {}
        try {
            $SwitchMap$com$tappx$ads$TransitionDirection[AnimationDirection.RIGHT_TO_LEFT.ordinal()] = 4;
        }
        catch (NoSuchFieldError e4) {}
        try {
            $SwitchMap$com$tappx$ads$TransitionDirection[AnimationDirection.RIGHT_TO_LEFT_BOUNCE.ordinal()] = 5;
        }
        catch (NoSuchFieldError e5) {}
        try {
            $SwitchMap$com$tappx$ads$TransitionDirection[AnimationDirection.NONE.ordinal()] = 6;
        }
        catch (NoSuchFieldError e6) {}
    }
}
