// Stand-in for the Tappx SDK's tracking event (not in the tree), written from EventTypeSwitchMap, AdResponseData and VideoProgressTracker.
package com.tappx.ads;

import java.io.Serializable;

/** A tracking pixel URL, or a player event; either fires once. */
public class TrackingEvent implements Serializable {
    public enum EventType {
        TRACKING_URL, VIDEO_EVENT
    }

    private final EventType type;
    private final String url;
    private transient Object payload;
    private boolean tracked;

    public TrackingEvent(EventType type, String url) {
        this.type = type;
        this.url = url;
    }

    public EventType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public boolean isTracked() {
        return tracked;
    }

    public void markTracked() {
        tracked = true;
    }
}
