// Stand-in for Compose's BiasAlignment, kept as the Android gravity it stands for.
package androidx.compose.ui;

public class BiasAlignment implements Alignment {
    private final int gravity;

    /**
     * Compose's BiasAlignment takes horizontal and vertical bias floats; this one keeps an Android
     * gravity flag instead.
     */
    public BiasAlignment(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int gravity() {
        return gravity;
    }

    public static final class Horizontal implements Alignment.Horizontal {
        private final int gravity;

        public Horizontal(int gravity) {
            this.gravity = gravity;
        }

        @Override
        public int gravity() {
            return gravity;
        }
    }

    public static final class Vertical implements Alignment.Vertical {
        private final int gravity;

        public Vertical(int gravity) {
            this.gravity = gravity;
        }

        @Override
        public int gravity() {
            return gravity;
        }
    }
}
