package app.core;

/**
 * Posted on the EventBus when the video list resumes, so a running recorder can report its state.
 */
public final class RecordingStateEvent {
}
