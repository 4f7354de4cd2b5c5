/*
 * Touch handler that ends the ad timer's host when the finger is lifted.
 */
package com.tappx.ads;

import android.view.MotionEvent;
import android.view.View;

public final class TouchFinishListener implements View.OnTouchListener {
    public final AdTimer host;

    public TouchFinishListener(AdTimer host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP acts. The touch-finished flag is set and the timer released before the
        // finish callback runs.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            AdTimer.setTouchFinished(host, true);
            AdTimer.release(host);
            host.getCallback().onFinish();
        }

        // Returns true for every event, including ACTION_DOWN. Without that, Android would not
        // deliver the later ACTION_UP to this listener.
        return true;
    }
}
