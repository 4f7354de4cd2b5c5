package media;

/** Stand-in for ExoPlayer's MediaPeriodId, as app.core.TaskScheduler passes it on: an identity only. */
public class SessionInfo {
}
