// Stand-in for the Tappx ad SDK's AdData2 (not in the tree), written from its callers.
package com.tappx.ads;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A video ad read from VAST: its media file, the trackers of impressions, errors, clicks and
 * playback events (wrappers' trackers added to the inline ad's), and its companions (1 landscape,
 * 2 portrait, and the others).
 */
public class AdData2 extends AdData implements Serializable {
    private int orientation;
    private final List<TrackingEvent> progressTrackers = new ArrayList<>();
    private final List<String> impressionTrackers = new ArrayList<>();
    private final List<String> errorTrackers = new ArrayList<>();
    private final List<String> clickTrackers = new ArrayList<>();
    private final List<String[]> eventTrackers = new ArrayList<>();
    private final List<CompanionAd> extraCompanions = new ArrayList<>();
    private CompanionAd landscapeCompanion;
    private CompanionAd portraitCompanion;
    private String durationText;
    private String skipOffsetText;
    private String trackingInfo;
    private String extraInfo;

    public void addImpressionTrackers(List<String> trackers) {
        impressionTrackers.addAll(trackers);
    }

    public void addErrorTrackers(List<String> trackers) {
        errorTrackers.addAll(trackers);
    }

    public void addClickTrackers(List<String> trackers) {
        clickTrackers.addAll(trackers);
    }

    /** Adds (event, URL) pairs. */
    public void addEventTrackers(List<String[]> trackers) {
        eventTrackers.addAll(trackers);
    }

    public List<String> getImpressionTrackers() {
        return impressionTrackers;
    }

    public List<String> getErrorTrackers() {
        return errorTrackers;
    }

    public List<String> getClickTrackers() {
        return clickTrackers;
    }

    /** The URLs of one playback event. */
    public List<String> getEventTrackers(String event) {
        List<String> result = new ArrayList<>();
        for (String[] tracker : eventTrackers) {
            if (tracker[0] != null && tracker[0].equals(event)) result.add(tracker[1]);
        }
        return result;
    }

    public void setCompanionAds(CompanionAd landscape, CompanionAd portrait) {
        this.landscapeCompanion = landscape;
        this.portraitCompanion = portrait;
    }

    public boolean hasCompanionAd() {
        return landscapeCompanion != null || portraitCompanion != null;
    }

    /** 1 is the landscape companion, 2 the portrait one. */
    public CompanionAd getCompanionAd(int orientation) {
        return orientation == 1 ? landscapeCompanion : orientation == 2 ? portraitCompanion : null;
    }

    public void setExtraCompanions(List<CompanionAd> companions) {
        extraCompanions.clear();
        extraCompanions.addAll(companions);
    }

    public List<CompanionAd> getExtraCompanions() {
        return extraCompanions;
    }

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    public String getDurationText() {
        return durationText;
    }

    public void setSkipOffsetText(String skipOffsetText) {
        this.skipOffsetText = skipOffsetText;
    }

    public String getSkipOffsetText() {
        return skipOffsetText;
    }

    public void setTrackingInfo(String trackingInfo) {
        this.trackingInfo = trackingInfo;
    }

    public String getTrackingInfo() {
        return trackingInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /** The screen orientation (ActivityInfo's) to play in. */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public void addTrackers(List<TrackingEvent> trackers) {
        progressTrackers.addAll(trackers);
    }

    /** The progress trackers not yet fired that are due at this position of a video this long. */
    public List<TrackingEvent> getTrackersToFire(int position, int duration) {
        List<TrackingEvent> due = new ArrayList<>();
        for (TrackingEvent tracker : progressTrackers) {
            if (!tracker.isTracked() && tracker instanceof FractionalTrackingUrl
                    && ((FractionalTrackingUrl) tracker).isDue(position, duration)) {
                due.add(tracker);
            }
        }
        return due;
    }
}
