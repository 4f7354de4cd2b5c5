// Stand-in for Compose's Arrangement: a Start, c Top, e Center, f/g spaced; kept as an Android gravity on the main axis.
package androidx.compose.foundation.layout;

public final class Arrangement {
    public interface Horizontal {
        boolean centered();
    }

    public interface Vertical {
        boolean centered();
    }

    public interface HorizontalOrVertical extends Horizontal, Vertical {
    }

    static final class Impl implements HorizontalOrVertical {
        private final boolean centered;

        Impl(boolean centered) {
            this.centered = centered;
        }

        @Override
        public boolean centered() {
            return centered;
        }
    }

    public static final Horizontal a = new Impl(false);
    public static final Vertical c = new Impl(false);
    public static final HorizontalOrVertical e = new Impl(true);
    public static final HorizontalOrVertical f = new Impl(false);
    public static final HorizontalOrVertical g = new Impl(false);
}
