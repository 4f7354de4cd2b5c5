// Stand-in for Compose's RippleHostView: the app's runnable kind 0 calls a (set the ripple state); the
// stand-in draws no ripples.
package androidx.compose.material.ripple;

public final class RippleHostView {
    public static void a(RippleHostView view) {
    }
}
