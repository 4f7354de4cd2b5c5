// Stand-in for Compose's RecomposeScopeImplKt: a = updateChangedFlags.
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    public static int a(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
