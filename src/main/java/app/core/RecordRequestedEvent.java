package app.core;

/**
 * Posted on the EventBus when the home screen's record button asks for a recording.
 */
public final class RecordRequestedEvent {
}
