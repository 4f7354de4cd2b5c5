package androidx.navigation.common;

public final class R {

    public static final class attr {
    }
    public static final class styleable {
        public static final int[] a;
        public static final int[] b;
        public static final int[] c;
        public static final int[] d;
        public static final int[] e;

        static {
            a = new int[]{16842960, 2130968987, 2130969044, 2130969054, 2130969229, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969559};
            b = new int[]{16842755, 16843245, 2130968652, 2130969460};
            c = new int[]{16844014, 2130968579, 2130969404, 2130969879};
            d = new int[]{2130969685};
            e = new int[]{16842753, 16842960, 2130969569};
        }
    }
}
