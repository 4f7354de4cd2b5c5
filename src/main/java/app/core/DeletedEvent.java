package app.core;

/** Posted on the event bus once a recording has been deleted. */
public final class DeletedEvent {
}
