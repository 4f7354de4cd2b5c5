// Stand-in for the Tappx SDK's close-button images (not in the tree), written from VideoInterstitial: plain placeholder circles.
package com.tappx.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** The interstitial's close button, normal and pressed: a solid circle each. */
public enum CloseButtonImage {
    INTERSTITIAL_CLOSE_BUTTON_NORMAL(Color.DKGRAY), INTERSTITIAL_CLOSE_BUTTON_PRESSED(Color.GRAY);

    private final int color;

    CloseButtonImage(int color) {
        this.color = color;
    }

    public Drawable toDrawable(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
