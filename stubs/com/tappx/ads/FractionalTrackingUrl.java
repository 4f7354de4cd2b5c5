// Stand-in for the Tappx SDK's progress tracking event (not in the tree), written from VideoProgressTracker.
package com.tappx.ads;

/** A tracking event due once playback has passed a share (0..1) of the video's duration. */
public class FractionalTrackingUrl extends TrackingEvent {
    private final float fraction;

    public FractionalTrackingUrl(EventType type, String url, float fraction) {
        super(type, url);
        this.fraction = fraction;
    }

    public boolean isDue(int position, int duration) {
        return position >= fraction * duration;
    }
}
