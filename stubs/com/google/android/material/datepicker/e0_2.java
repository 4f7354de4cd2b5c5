package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for material's year grid adapter (YearGridAdapter, package-private there), under the
 * shortened name the timeline's click listener casts to; i is its calendar.
 */
public abstract class e0_2 extends RecyclerView.Adapter {
    public p_2 i;
}
