package com.google.android.material.datepicker;

import java.util.Calendar;

/**
 * Stand-in for material's date picker month (Month, package-private there), under the shortened
 * name the timeline's year-grid click branch uses: a(year, month) makes one; field a is its first
 * day, b its month.
 */
public final class t_2 {
    public final Calendar a;
    public final int b;

    public t_2(Calendar first) {
        this.a = first;
        this.b = first.get(Calendar.MONTH);
    }

    public static t_2 a(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return new t_2(calendar);
    }
}
