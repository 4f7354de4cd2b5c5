package com.dalnetix.pie.recorder.services;

/**
 * The brush bubble's visibility: ClickDispatcher (kind 2) saves the current state when the brush
 * overlay hides the bubble.
 */
public interface BubbleController {
    int getVisibilityState();

    void persistVisibilityState(int state);
}
