package androidx.recyclerview;

public final class R {

    public static final class attr {
    }
    public static final class dimen {
    }
    public static final class id {
    }
    public static final class styleable {
        public static final int[] a;

        static {
            a = new int[]{16842948, 16842987, 16842993, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969233, 2130969560, 2130969639, 2130969683};
        }
    }
}
