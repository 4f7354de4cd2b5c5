/*
 * Slides ScreenRecorderService's root view to a fixed X translation over 500 ms and starts the
 * animation straight away. The offset is an absolute translationX target, not a step, so running
 * the task twice with the same value leaves the view where it was after the first run. An
 * AnimatorCallback listens for the end of the animation.
 */
package app.recorder.components;

import android.animation.ObjectAnimator;

import app.animation.AnimatorCallback;

public final class SlideAnimationTask implements Runnable {
    public final ScreenRecorderService owner;
    public final float offset;

    public SlideAnimationTask(ScreenRecorderService screenRecorderService, float f) {
        this.owner = screenRecorderService;
        this.offset = f;
    }

    @Override
    public final void run() {
        ScreenRecorderService screenRecorderService = this.owner;
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(screenRecorderService.getRootView(), "translationX", new float[]{this.offset});
        objectAnimatorOfFloat.setDuration(500L);
        objectAnimatorOfFloat.addListener(new AnimatorCallback(screenRecorderService, 2));
        objectAnimatorOfFloat.start();
    }
}
