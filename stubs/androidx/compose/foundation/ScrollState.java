// Stand-in for Compose's ScrollState (the view keeps its own scroll).
package androidx.compose.foundation;

public final class ScrollState {
}
