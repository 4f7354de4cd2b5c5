// Stand-in for the Tappx SDK's MRAID command names (not in the tree), written from CommandSwitchMap.
package com.tappx.ads;

/** The commands that an MRAID creative can send. */
public enum MraidCommand {
    CLOSE, RESIZE, EXPAND, USE_CUSTOM_CLOSE, SET_ORIENTATION_PROPERTIES, CREATE_CALENDAR_EVENT, OPEN, STORE_PICTURE,
    PLAY_VIDEO, UNSPECIFIED
}
