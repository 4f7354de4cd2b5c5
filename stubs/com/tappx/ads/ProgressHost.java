// Stand-in for the Tappx ad SDK's ProgressHost (not in the tree), written from its callers.
package com.tappx.ads;

import android.graphics.drawable.Drawable;

/** The view whose background shows a progress drawable. */
public interface ProgressHost {
    void setBackground(Drawable background);
}
