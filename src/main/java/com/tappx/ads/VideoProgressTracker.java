/*
 * Repeating task that drives an AdTimer and fires tracking for an AdData2 as the video plays. At
 * construction it adds three video-event trackers carrying FIRST_QUARTILE, MIDPOINT and
 * THIRD_QUARTILE. Each tick asks the tracking model which trackers are due and marks them tracked.
 * It then passes quartile payloads to the timer and sends URL trackers in one batch through the
 * CallbackHelper.
 */
package com.tappx.ads;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link RepeatingTask} which controls the video update and the trigger of events
 * after updating
 */
public class VideoProgressTracker extends RepeatingTask {

    @NonNull
    private final AdTimer videoModel;
    @NonNull
    private final AdData2 trackingModel;
    @NonNull
    private final CallbackHelper requester;

    public VideoProgressTracker(@NonNull AdTimer videoModel, @NonNull AdData2 trackingModel,
                                @NonNull Handler handler, @NonNull CallbackHelper requester) {
        super(handler);
        this.videoModel = videoModel;
        this.trackingModel = trackingModel;
        this.requester = requester;
        registerQuartiles();
    }

    private void registerQuartiles() {
        List<TrackingEvent> quartile = new ArrayList<>();
        // The fraction 0.25, 0.5 or 0.75 sets where each tracker sits. The PlayerState payload is
        // what tick() later hands to onPlayerEvent.
        TrackingEvent url = new FractionalTrackingUrl(
                TrackingEvent.EventType.VIDEO_EVENT, PlayerState.FIRST_QUARTILE.name(), 0.25F
        );
        url.setPayload(PlayerState.FIRST_QUARTILE);
        quartile.add(url);
        url = new FractionalTrackingUrl(
                TrackingEvent.EventType.VIDEO_EVENT, PlayerState.MIDPOINT.name(), 0.5F
        );
        url.setPayload(PlayerState.MIDPOINT);
        quartile.add(url);
        url = new FractionalTrackingUrl(
                TrackingEvent.EventType.VIDEO_EVENT, PlayerState.THIRD_QUARTILE.name(), 0.75F
        );
        url.setPayload(PlayerState.THIRD_QUARTILE);
        quartile.add(url);

        trackingModel.addTrackers(quartile);
    }

    @Override
    public void tick() {
        int duration = videoModel.getDuration();
        // Duration and position are read before refresh(), so trackers are chosen, and the
        // playhead macro filled, from the position before this tick.
        int previous = videoModel.getPosition();
        videoModel.refresh();

        // With a duration of 0 or less, nothing fires and the last position is not updated.
        if (duration > 0) {
            List<TrackingEvent> urls = trackingModel.getTrackersToFire(previous, duration);
            if (!urls.isEmpty()) {
                List<String> pixels = new ArrayList<>();
                for (TrackingEvent trackingUrl : urls) {
                    // Each tracker is marked before dispatch. Types other than TRACKING_URL and
                    // VIDEO_EVENT are only marked, and a payload that is not a PlayerState is
                    // skipped.
                    trackingUrl.markTracked();
                    switch (trackingUrl.getType()) {
                        case TRACKING_URL:
                            pixels.add(trackingUrl.getUrl());
                            break;
                        case VIDEO_EVENT:
                            Object event = trackingUrl.getPayload();
                            if (event instanceof PlayerState) {
                                videoModel.onPlayerEvent((PlayerState) event);
                            }
                            break;
                    }
                }

                if (!pixels.isEmpty()) {
                    // All due URLs go out as a single request built with the asset URI and the
                    // previous position as playhead.
                    UrlMacroBuilder builder = new UrlMacroBuilder(pixels)
                            .withAssetUri(videoModel.getAssetUri())
                            .withPlayhead(Integer.valueOf(previous));
                    requester.send(builder.build());
                }
            }

            videoModel.setLastPosition(previous);
        }
    }
}
