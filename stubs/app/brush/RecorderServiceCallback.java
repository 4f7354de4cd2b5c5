package app.brush;

/**
 * Stand-in for the callback type that ServiceHolder implements; nothing in the tree calls a member
 * of it, so it has none.
 */
public interface RecorderServiceCallback {
}
