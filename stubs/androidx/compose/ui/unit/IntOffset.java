// Stand-in for Compose's IntOffset value class (x high, y low 32 bits).
package androidx.compose.ui.unit;

public final class IntOffset {
    public final long a;

    public IntOffset(long value) {
        this.a = value;
    }
}
