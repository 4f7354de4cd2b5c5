// Stand-in for Compose's PaddingValuesImpl.
package androidx.compose.foundation.layout;

public final class PaddingValuesImpl implements PaddingValues {
    final float start, top, end, bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public float left() { return start; }

    public float top() { return top; }

    public float right() { return end; }

    public float bottom() { return bottom; }

    @Override
    public boolean equals(Object o) {
        return o instanceof PaddingValuesImpl && ((PaddingValuesImpl) o).start == start && ((PaddingValuesImpl) o).top == top
                && ((PaddingValuesImpl) o).end == end && ((PaddingValuesImpl) o).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(start) * 31 + Float.hashCode(top) * 17 + Float.hashCode(end) * 7 + Float.hashCode(bottom);
    }
}
