package com.tappx.ads;

import android.graphics.drawable.Drawable;

/** The view whose background shows a progress drawable. */
public interface ProgressHost {
    void setBackground(Drawable background);
}
