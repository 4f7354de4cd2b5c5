/*
 * Calls one listener on the caller's thread, or none when null; ExoPlayer's posts to each added
 * listener's Handler.
 */
package profile;

import media.SessionInfo;

/** Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher: passes each event to its listener with its window index and period. */
public final class ProfileRequest {
    public final ProfileListener listener;
    public final int index;
    public final SessionInfo session;

    public ProfileRequest(ProfileListener listener, int index, SessionInfo session) {
        this.listener = listener;
        this.index = index;
        this.session = session;
    }

    public void begin() {
        if (listener != null) listener.onStart(index, session);
    }

    public void update(int state) {
        if (listener != null) listener.onProgress(index, session, state);
    }

    public void complete() {
        if (listener != null) listener.onComplete(index, session);
    }

    public void fail(Exception error) {
        if (listener != null) listener.onError(index, session, error);
    }

    public void pause() {
        if (listener != null) listener.onPause(index, session);
    }

    public void finish() {
        if (listener != null) listener.onFinish(index, session);
    }
}
