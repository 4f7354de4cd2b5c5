package app.listeners;

// Stand-in for the floating-view library's listener (FloatingViewListener; not served), under the name the
// code uses: told when a floating view is dragged and when it is dropped on the trash.
public interface RecorderListener {
    void onEndRecordRequested();

    void onTouchEnded(boolean overTrash);

    void onTouchPositionChanged(int x, int y, boolean overTrash);

    void onTouchStarted();
}
