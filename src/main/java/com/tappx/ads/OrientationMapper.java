/*
 * Translates an AnimationDirection into the matching ScreenTransition; for example LEFT_TO_RIGHT
 * becomes FROM_LEFT and RIGHT_TO_LEFT_BOUNCE becomes FROM_RIGHT_BOUNCE.
 */
package com.tappx.ads;

public class OrientationMapper {
    public static ScreenTransition toTransition(AnimationDirection animationType) {
        // Null is treated as NONE so the switch does not throw NullPointerException. NONE and any
        // unlisted value fall through to ScreenTransition.NONE.
        if (animationType == null) {
            animationType = AnimationDirection.NONE;
        }
        switch (animationType) {
            case LEFT_TO_RIGHT:
                return ScreenTransition.FROM_LEFT;
            case RIGHT_TO_LEFT:
                return ScreenTransition.FROM_RIGHT;
            case LEFT_TO_RIGHT_BOUNCE:
                return ScreenTransition.FROM_LEFT_BOUNCE;
            case RANDOM:
                return ScreenTransition.RANDOM;
            case RIGHT_TO_LEFT_BOUNCE:
                return ScreenTransition.FROM_RIGHT_BOUNCE;
            default:
                return ScreenTransition.NONE;
        }
    }
}
