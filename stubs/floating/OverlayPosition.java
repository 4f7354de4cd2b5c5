package floating;

// Stand-in for the floating-view library's options (FloatingViewManager.Options; not served): where a floating
// view starts and how far it keeps from the screen edge.
public class OverlayPosition {
    public int moveDirection;
    public int margin;
    public int x;
    public int y;
    public boolean animateInitialMove;
}
