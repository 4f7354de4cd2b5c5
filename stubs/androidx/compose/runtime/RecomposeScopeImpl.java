// Stand-in for Compose's RecomposeScopeImpl: d is the restart block (never needed, the whole tree recomposes).
package androidx.compose.runtime;

public final class RecomposeScopeImpl {
    public Object d;
}
