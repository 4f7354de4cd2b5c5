// Stand-in for a shrinker-merged precondition helper that the code calls under this short name:
// f and k check a state and throw IllegalStateException when it does not hold.
package com.facebook.internal;

public final class b0_2 {
    private b0_2() {
    }

    public static void f(boolean state) {
        if (!state) throw new IllegalStateException();
    }

    public static void k(boolean state) {
        if (!state) throw new IllegalStateException();
    }
}
