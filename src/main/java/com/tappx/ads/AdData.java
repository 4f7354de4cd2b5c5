/*
 * Holds the data of one loaded ad: an id, a format number, media, click-through and tracking URLs,
 * a skip offset, a duration and a tracker object, each set and read through plain accessors.
 * Subclasses such as AdMetrics build on it. No accessor checks or converts its value, so whatever
 * a setter receives is returned unchanged.
 */
package com.tappx.ads;

public abstract class AdData {
    private String clickThroughUrl;
    private int format;
    /**
     * Starts as an empty string, so getId returns null only if setId was given null.
     */
    private String id = "";
    private String mediaUrl;
    private long skipOffset;
    private AnimationDirection tracker;
    private String trackingUrl;
    private long durationMs;

    public long getDurationMs() {
        return this.durationMs;
    }

    public int getFormat() {
        return this.format;
    }

    public String getId() {
        return this.id;
    }

    public String getTrackingUrl() {
        return this.trackingUrl;
    }

    public void setClickThroughUrl(String url) {
        this.clickThroughUrl = url;
    }

    public void setDurationMs(long millis) {
        this.durationMs = millis;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaUrl(String url) {
        this.mediaUrl = url;
    }

    public void setSkipOffset(long millis) {
        this.skipOffset = millis;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    public long getSkipOffset() {
        return this.skipOffset;
    }

    public String getClickThroughUrl() {
        return this.clickThroughUrl;
    }

    public String getMediaUrl() {
        return this.mediaUrl;
    }

    public void setTracker(AnimationDirection tracker) {
        this.tracker = tracker;
    }

    public AnimationDirection getTracker() {
        return this.tracker;
    }
}
