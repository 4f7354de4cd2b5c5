/*
 * Each array maps an enum constant's ordinal to a case number starting at 1 that switch statements
 * use. Constants that are not listed, such as INITIALIZED, keep the default 0.
 */
package com.tappx.ads;

/**
 * Ordinal lookup tables for switches over {@link AdState} and {@link ViewabilityInfo}.
 */
public abstract class StateSwitchMaps {
    public static final int[] $SwitchMap$com$tappx$ads$AdState = new int[AdState.values().length];
    public static final int[] $SwitchMap$com$tappx$ads$ViewabilityInfo;

    static {
        // Each entry sits in its own try, so a constant that is missing from the enum at run time
        // skips only that entry and does not fail class initialization.
        try {
            $SwitchMap$com$tappx$ads$AdState[AdState.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$ads$AdState[AdState.STARTED_VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$ads$AdState[AdState.IMPRESSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$ads$AdState[AdState.STOPPED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The array is sized from the enum's own values, so it has one slot for each constant
        // present at run time.
        $SwitchMap$com$tappx$ads$ViewabilityInfo = new int[ViewabilityInfo.values().length];
        try {
            $SwitchMap$com$tappx$ads$ViewabilityInfo[ViewabilityInfo.CLOSE_BUTTON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$ads$ViewabilityInfo[ViewabilityInfo.NOT_VISIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$ads$ViewabilityInfo[ViewabilityInfo.VIDEO_CONTROLS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
