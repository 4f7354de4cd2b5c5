/*
 * Lookup table that gives TRACKING_URL case 1 and VIDEO_EVENT case 2 by TrackingEvent.EventType
 * ordinal, for switching on event type; a constant missing at run time leaves its slot at 0.
 */
package com.tappx.ads;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$com$tappx$ads$TrackingEvent$EventType = new int[TrackingEvent.EventType.values().length];

    static {
        try {
            $SwitchMap$com$tappx$ads$TrackingEvent$EventType[TrackingEvent.EventType.TRACKING_URL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$tappx$ads$TrackingEvent$EventType[TrackingEvent.EventType.VIDEO_EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
