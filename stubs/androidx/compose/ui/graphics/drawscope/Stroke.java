// Stand-in for Compose's Stroke draw style: Stroke(width, miter, cap, join, defaults mask).
package androidx.compose.ui.graphics.drawscope;

public final class Stroke {
    public final float width;
    public final int cap, join;

    public Stroke(float width, float miter, int cap, int join, int defaults) {
        this.width = (defaults & 1) != 0 ? 0f : width;
        this.cap = (defaults & 4) != 0 ? 0 : cap;
        this.join = (defaults & 8) != 0 ? 0 : join;
    }
}
