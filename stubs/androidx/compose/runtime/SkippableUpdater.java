// Stand-in for Compose's SkippableUpdater (a value class around the Composer).
package androidx.compose.runtime;

public final class SkippableUpdater<T> {
    public final Composer a;

    public SkippableUpdater(Composer composer) {
        this.a = composer;
    }
}
