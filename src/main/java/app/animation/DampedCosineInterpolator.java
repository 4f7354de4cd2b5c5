/*
 * Eases from 0 toward 1 as 1 − e^(−t/0.1)·cos(0.8t). At t = 0 this is 0, and by t = 1 the
 * exponential is about 0.00005, so the output is near 1.
 */
package app.animation;

import android.view.animation.Interpolator;

public final class DampedCosineInterpolator implements Interpolator {

  public final double decay;
  public final double frequency;

  @Override
  public final float getInterpolation(final float input) {
    double damping = Math.exp(-input / decay) * -1D;
    double cosine = Math.cos(frequency * input);
    return (float) (damping * cosine + 1D);
  }

  public DampedCosineInterpolator() {
    decay = 0.1D;
    frequency = 0.8D;
  }
}
