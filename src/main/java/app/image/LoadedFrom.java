package app.image;

/**
 * Where a loaded bitmap came from. FadingBitmapDrawable skips its fade for MEMORY and marks its
 * debug corner with debugColor.
 */
public enum LoadedFrom {
    MEMORY(0xFF00FF00),
    DISK(0xFF0000FF),
    NETWORK(0xFFFF0000);

    public final int debugColor;

    LoadedFrom(int debugColor) {
        this.debugColor = debugColor;
    }
}
