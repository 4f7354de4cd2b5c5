package events;

/**
 * Posted on the event bus when the Remove ads screen goes out of view (true, on stop) or comes back (false, on resume).
 */
public final class ActivityVisibilityEvent {
    public final boolean hidden;

    public ActivityVisibilityEvent(boolean hidden) {
        this.hidden = hidden;
    }
}
