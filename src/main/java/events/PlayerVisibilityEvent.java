package events;

/**
 * Posted on the event bus when the player goes out of view (true, on stop) or comes back (false, on resume).
 */
public final class PlayerVisibilityEvent {
    public final boolean hidden;

    public PlayerVisibilityEvent(boolean hidden) {
        this.hidden = hidden;
    }
}
