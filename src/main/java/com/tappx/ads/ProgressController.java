/*
 * Converts a playback position into a clamped progress fraction and whole remaining seconds for a
 * ProgressIndicator, using the duration set beforehand.
 */
package com.tappx.ads;

public class ProgressController {
    private final ProgressIndicator view;
    private int duration;
    private int maxReached;

    public ProgressController(ProgressIndicator view) {
        this.view = view;
    }

    private float clamp(float value) {
        return value < 0.0F ? 0.0F : (value > 1.0F ? 1.0F : value);
    }

    public void updateProgress(int position) {
        if (position >= this.maxReached) {
            this.maxReached = position;
        }

        // E.g. duration 30000 and position 12500 give 0.4167 and (30000 - 12500) / 1000 = 17
        // seconds, with the division truncating.
        float ratio = (float) this.duration != 0.0F ? (float) position / (float) this.duration : 0.0F;
        this.view.setProgress(this.clamp(ratio), (this.duration - position) / 1000);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
