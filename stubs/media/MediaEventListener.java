/*
 * Methods here are abstract; ExoPlayer's interface gives each a default empty body.
 */
package media;

import java.io.IOException;

/** Stand-in for ExoPlayer's MediaSourceEventListener under the names app.core.TaskScheduler overrides. */
public interface MediaEventListener {
    void onLoadStarted(int index, SessionInfo sessionInfo, LoadEventData loadEventData, MediaLoadData mediaLoadData);

    void onLoadCompleted(int index, SessionInfo sessionInfo, LoadEventData loadEventData, MediaLoadData mediaLoadData);

    void onLoadCanceled(int index, SessionInfo sessionInfo, LoadEventData loadEventData, MediaLoadData mediaLoadData);

    void onLoadError(int index, SessionInfo sessionInfo, LoadEventData loadEventData, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);

    void onUpstreamEvent(int index, SessionInfo sessionInfo, MediaLoadData mediaLoadData);

    void onDownstream(int index, SessionInfo sessionInfo, MediaLoadData mediaLoadData);
}
