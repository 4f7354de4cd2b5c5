/*
 * Calls its one listener directly on the caller's thread, or skips it when null; ExoPlayer's
 * EventDispatcher posts each event to every added listener through that listener's Handler.
 */
package media;

import java.io.IOException;

/** Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher: passes each event to its listener with its window index and period. */
public final class MediaEventDispatcher {
    public final MediaEventListener listener;
    public final int index;
    public final SessionInfo session;

    public MediaEventDispatcher(MediaEventListener listener, int index, SessionInfo session) {
        this.listener = listener;
        this.index = index;
        this.session = session;
    }

    public void dispatchLoadStarted(LoadEventData loadEventData, MediaLoadData mediaLoadData) {
        if (listener != null) listener.onLoadStarted(index, session, loadEventData, mediaLoadData);
    }

    public void dispatchLoadCompleted(LoadEventData loadEventData, MediaLoadData mediaLoadData) {
        if (listener != null) listener.onLoadCompleted(index, session, loadEventData, mediaLoadData);
    }

    public void dispatchLoadCanceled(LoadEventData loadEventData, MediaLoadData mediaLoadData) {
        if (listener != null) listener.onLoadCanceled(index, session, loadEventData, mediaLoadData);
    }

    public void dispatchLoadError(LoadEventData loadEventData, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        if (listener != null) listener.onLoadError(index, session, loadEventData, mediaLoadData, error, wasCanceled);
    }

    public void dispatchUpstreamEvent(MediaLoadData mediaLoadData) {
        if (listener != null) listener.onUpstreamEvent(index, session, mediaLoadData);
    }

    public void dispatchDownstreamEvent(MediaLoadData mediaLoadData) {
        if (listener != null) listener.onDownstream(index, session, mediaLoadData);
    }
}
