// Stand-in for Compose's RowScopeInstance.
package androidx.compose.foundation.layout;

public final class RowScopeInstance implements RowScope {
    public static final RowScopeInstance a = new RowScopeInstance();
}
