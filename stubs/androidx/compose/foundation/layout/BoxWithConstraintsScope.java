// Stand-in for Compose's BoxWithConstraintsScope: a() the constraints (the root view's size, or the screen's).
package androidx.compose.foundation.layout;

public final class BoxWithConstraintsScope {
    private final long constraints;

    public BoxWithConstraintsScope(long constraints) {
        this.constraints = constraints;
    }

    public long a() {
        return constraints;
    }
}
