package com.google.android.material.datepicker;

/**
 * Stand-in for material's MaterialCalendar (package-private there), under the shortened name the
 * timeline's year-grid click branch uses: c the bounds, d the month shown, j shows a month, k
 * picks the day or year selector.
 */
public class p_2 {
    public static final class Bounds {
        public t_2 a;
        public t_2 b;
    }

    public final Bounds c = new Bounds();
    public t_2 d;
    public int selector;

    public void j(t_2 month) {
        d = month;
    }

    public void k(int selector) {
        this.selector = selector;
    }
}
