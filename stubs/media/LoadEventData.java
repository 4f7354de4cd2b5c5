package media;

/** Stand-in for ExoPlayer's LoadEventInfo, as app.core.TaskScheduler passes it on. */
public class LoadEventData {
}
