// Stand-in for the Tappx ad SDK's DecodeHelper (not in the tree), written from its callers.
package com.tappx.ads;

import android.view.animation.Interpolator;

/** The bounce at the end of a sliding ad: overshoots its place and settles back. */
public class DecodeHelper implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        if (t < 0.7f) {
            float x = t / 0.7f;
            return 1.1f * x * x;
        }
        float x = (t - 0.7f) / 0.3f;
        return 1.1f - 0.1f * x;
    }
}
