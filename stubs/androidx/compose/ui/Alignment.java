// Stand-in for Compose's Alignment: Companion a TopStart, d Center, j CenterVertically, l Start, m CenterHorizontally.
package androidx.compose.ui;

public interface Alignment {
    /** The Android gravity this alignment stands for. */
    int gravity();

    interface Horizontal {
        int gravity();
    }

    interface Vertical {
        int gravity();
    }

    final class Companion {
        public static final BiasAlignment a = new BiasAlignment(android.view.Gravity.TOP | android.view.Gravity.START);
        public static final BiasAlignment d = new BiasAlignment(android.view.Gravity.CENTER);
        public static final BiasAlignment.Vertical j = new BiasAlignment.Vertical(android.view.Gravity.CENTER_VERTICAL);
        public static final BiasAlignment.Horizontal l = new BiasAlignment.Horizontal(android.view.Gravity.START);
        public static final BiasAlignment.Horizontal m = new BiasAlignment.Horizontal(android.view.Gravity.CENTER_HORIZONTAL);
    }
}
