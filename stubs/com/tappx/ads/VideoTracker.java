// Stand-in for the Tappx SDK's VAST video trackers (not in the tree), written from VideoCompletionListener and VideoPlayerErrorListener.
package com.tappx.ads;

import android.content.Context;

import java.util.Locale;

/** Sends a VAST ad's event, progress and error pixels. */
public class VideoTracker {
    private final Context context;
    private final AdData2 ad;
    private int trackedCount;

    public VideoTracker(Context context, AdData2 ad) {
        this.context = context;
        this.ad = ad;
    }

    /** The ad's trackers of this event (VAST names it in camel case: FIRST_QUARTILE is firstQuartile). */
    public void trackEvent(PlayerState state) {
        StringBuilder name = new StringBuilder();
        for (String part : state.name().toLowerCase(Locale.US).split("_")) {
            name.append(name.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        for (String url : ad.getEventTrackers(name.toString())) {
            CallbackHelper.track(context, url, null, null);
        }
    }

    /** Fires the progress trackers due at this position. */
    public void trackProgress(int position, int duration) {
        trackedCount++;
        for (TrackingEvent tracker : ad.getTrackersToFire(position, duration)) {
            tracker.markTracked();
            if (tracker.getType() == TrackingEvent.EventType.TRACKING_URL) {
                CallbackHelper.track(context, tracker.getUrl(), null, null);
            }
        }
    }

    public int getTrackedCount() {
        return trackedCount;
    }

    public void trackError(String sessionId, VastErrorCode code, int position) {
        VastErrorTracker.trackError(ad.getErrorTrackers(), code, ad.getMediaUrl(), position, context);
    }
}
