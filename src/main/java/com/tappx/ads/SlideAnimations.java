/*
 * Creates horizontal slide-in TranslateAnimations for a ScreenTransition. RANDOM is first resolved
 * to one of four fixed directions, then a switch picks the start side and timing. Plain slides use
 * AccelerateInterpolator over 800 ms, and bounce slides use DecodeHelper over 1500 ms. Any other
 * direction yields null, so callers must handle a null animation.
 */
package com.tappx.ads;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

import java.util.Random;

public class SlideAnimations {

    /**
     * RANDOM is not in this list, so a resolved direction always matches a case in
     * createAnimation.
     */
    private static final ScreenTransition[] ANIMATION_DIRECTIONS = new ScreenTransition[]{ScreenTransition.FROM_LEFT, ScreenTransition.FROM_RIGHT, ScreenTransition.FROM_LEFT_BOUNCE, ScreenTransition.FROM_RIGHT_BOUNCE};

    private static final Random RANDOM = new Random();

    public static Animation createAnimation(ScreenTransition animationDirection) {
        if (animationDirection == ScreenTransition.RANDOM) {
            animationDirection = randomDirection();
        }

        // A null direction throws NullPointerException here.
        switch (animationDirection) {
            case FROM_LEFT:
                return createLeftAnimation(new AccelerateInterpolator(), 800);
            case FROM_LEFT_BOUNCE:
                return createLeftAnimation(new DecodeHelper(), 1500);
            case FROM_RIGHT:
                return createRightAnimation(new AccelerateInterpolator(), 800);
            case FROM_RIGHT_BOUNCE:
                return createRightAnimation(new DecodeHelper(), 1500);
            default:
                return null;
        }
    }

    public static ScreenTransition randomDirection() {
        return ANIMATION_DIRECTIONS[RANDOM.nextInt(ANIMATION_DIRECTIONS.length)];
    }

    private static Animation createLeftAnimation(Interpolator interpolator, int duration) {
        // Starts one parent width to the left (-1.0 relative to parent) and ends at the view's
        // laid-out position; the vertical offset stays 0.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, -1.0F, TranslateAnimation.RELATIVE_TO_PARENT, 0.0F,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0F, TranslateAnimation.RELATIVE_TO_PARENT, 0.0F
        );
        animation.setDuration(duration);
        animation.setInterpolator(interpolator);
        return animation;
    }

    private static Animation createRightAnimation(Interpolator interpolator, int duration) {
        // Mirror of the left slide: it starts at +1.0 parent width, off the right edge.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 1.0F, TranslateAnimation.RELATIVE_TO_PARENT, 0.0F,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0F, TranslateAnimation.RELATIVE_TO_PARENT, 0.0F
        );
        animation.setDuration(duration);
        animation.setInterpolator(interpolator);
        return animation;
    }

}
