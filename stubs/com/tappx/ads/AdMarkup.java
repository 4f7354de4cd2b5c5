// Stand-in for the Tappx ad SDK's AdMarkup (not in the tree), written from its callers.
package com.tappx.ads;

/**
 * A VAST ad as the ad server sends it: the VAST document, how many wrappers may be followed, the
 * duration and skip offset (AdData's, in ms) the server sets, and what the server adds for tracking.
 */
public class AdMarkup extends AdData {
    private final String vast;
    private int redirectLimit = -1;
    private Integer durationMillis;
    private String trackingInfo;
    private String extraInfo;
    private boolean closeable = true;
    private int index;

    public AdMarkup(String vast) {
        this.vast = vast;
    }

    /** The VAST document. */
    public String getUrl() {
        return vast;
    }

    /** How many wrappers may be followed; negative keeps the parser's limit. */
    public int getDuration() {
        return redirectLimit;
    }

    public void setRedirectLimit(int redirectLimit) {
        this.redirectLimit = redirectLimit;
    }

    public Integer getDurationMillis() {
        return durationMillis;
    }

    public void setDurationMillis(Integer durationMillis) {
        this.durationMillis = durationMillis;
    }

    public String getTrackingInfo() {
        return trackingInfo;
    }

    public void setTrackingInfo(String trackingInfo) {
        this.trackingInfo = trackingInfo;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public void setCloseable(boolean closeable) {
        this.closeable = closeable;
    }

    /** Its place among the response's ads. */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
