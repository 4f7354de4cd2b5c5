/*
 * Builds a lookup table from each MraidCommand ordinal to a fixed case number, numbered 1 to 10 in
 * the order the commands are listed.
 */
package com.tappx.ads;

public abstract class CommandSwitchMap {
    /**
     * The array is sized by the enum's value count, and any slot not assigned below keeps 0, which
     * matches no case number.
     */
    public static final int[] $SwitchMap$com$tappx$ads$MraidCommand = new int[MraidCommand.values().length];

    // Maps each command to its switch case; constants missing at runtime are skipped.
    static {
        // Each assignment has its own try block. A NoSuchFieldError for one constant absent at
        // runtime then leaves only that slot unset, and the rest are still filled.
        try {
            $SwitchMap$com$tappx$ads$MraidCommand[MraidCommand.CLOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$ads$MraidCommand[MraidCommand.RESIZE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$ads$MraidCommand[MraidCommand.EXPAND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$ads$MraidCommand[MraidCommand.USE_CUSTOM_CLOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$ads$MraidCommand[MraidCommand.SET_ORIENTATION_PROPERTIES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$ads$MraidCommand[MraidCommand.CREATE_CALENDAR_EVENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$ads$MraidCommand[MraidCommand.OPEN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$ads$MraidCommand[MraidCommand.STORE_PICTURE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$ads$MraidCommand[MraidCommand.PLAY_VIDEO.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$ads$MraidCommand[MraidCommand.UNSPECIFIED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
