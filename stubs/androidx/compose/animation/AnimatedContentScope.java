// Stand-in for Compose's AnimatedContentScope (handed to destinations; no animation here).
package androidx.compose.animation;

public final class AnimatedContentScope {
    public static final AnimatedContentScope INSTANCE = new AnimatedContentScope();
}
