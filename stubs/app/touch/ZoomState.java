package app.touch;

/** Stand-in for the touch image view library's state: what the view is doing now. */
public enum ZoomState {
    NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
