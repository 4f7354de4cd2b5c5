/*
 * Abstract here; ExoPlayer's methods have default empty bodies.
 */
package profile;

/** Stand-in for ExoPlayer's DrmSessionEventListener under the names app.core.TaskScheduler overrides. */
public interface ProfileListener {
    void onStart(int index, media.SessionInfo sessionInfo);

    void onProgress(int index, media.SessionInfo sessionInfo, int state);

    void onComplete(int index, media.SessionInfo sessionInfo);

    void onError(int index, media.SessionInfo sessionInfo, Exception error);

    void onPause(int index, media.SessionInfo sessionInfo);

    void onFinish(int index, media.SessionInfo sessionInfo);
}
