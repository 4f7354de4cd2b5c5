package app.style;

/**
 * How a stroke of the drawing overlay is painted: width (px), colour (a packed Compose colour), cap
 * and join (0 butt/miter, 1 round, 2 square/bevel) and whether it erases. The last constructor
 * argument marks the arguments left to their defaults (bit 0 width 10, bit 2 round cap, bit 3 round
 * join, bit 4 no erase).
 */
public final class BrushStyle {
    public final float width;
    public final long color;
    public final int cap;
    public final int join;
    public final boolean erase;

    public BrushStyle(float width, long color, int cap, int join, boolean erase, int defaults) {
        this.width = (defaults & 1) != 0 ? 10.0f : width;
        this.color = color;
        this.cap = (defaults & 4) != 0 ? 1 : cap;
        this.join = (defaults & 8) != 0 ? 1 : join;
        this.erase = (defaults & 16) == 0 && erase;
    }
}
