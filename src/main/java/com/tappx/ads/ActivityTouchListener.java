/*
 * Forwards the end of each touch gesture (ACTION_UP) on a view to AdTimer.handleTouch, together
 * with the stored activity. It returns true for every event, so the view consumes the whole
 * gesture.
 */
package com.tappx.ads;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public final class ActivityTouchListener implements View.OnTouchListener {

    public final AdTimer owner;
    public final Activity activity;

    public ActivityTouchListener(AdTimer adTimer, Activity activity) {
        owner = adTimer;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            AdTimer.handleTouch(owner, activity);
        }
        return true;
    }
}
