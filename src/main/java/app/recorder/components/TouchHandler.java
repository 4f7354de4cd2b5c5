/*
 * Touch listener for five callers, chosen by a type code. Type 0 feeds touches on the
 * ScreenRecorderService overlay into its gesture detector. Type 1 swallows every touch. Type 2
 * passes outside touches of a PowerSpinnerView to its outside-touch block. Types 3 and 4 turn the
 * release of a touch on an ad view into a done callback. The EventBridge constructor always
 * selects type 4, while type 3 looks up the bridge from an AdWebView on every touch. Types 0 and 1
 * always consume the event, type 2 consumes only outside touches, and types 3 and 4 never do.
 */
package app.recorder.components;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function2;
import app.runtime.Intrinsics;
import app.spinner.OutsideTouchListener;
import app.touch.OutsideTouchWrapper;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.tappx.ads.AdWebView;
import com.tappx.ads.EventBridge;
import com.tappx.ads.MraidLog;
import com.tappx.ads.VoidCallback;

public final class TouchHandler implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public TouchHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public TouchHandler(EventBridge eventBridge) {
        this.type = 4;
        this.target = eventBridge;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = this.type;
        boolean handled = false;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "v");
                Intrinsics.checkNotNullParameter(event, "event");
                ScreenRecorderService screenRecorderService = (ScreenRecorderService) obj;
                GestureDetector gestureDetector = screenRecorderService.gestureDetector;
                if (gestureDetector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gestureDetector");
                    throw null;
                }
                gestureDetector.onTouchEvent(event);
                // 4 is MotionEvent.ACTION_OUTSIDE, sent for touches that land outside the overlay
                // window. The service then initialises its views again.
                if (event.getActionMasked() == 4) {
                    screenRecorderService.initViews();
                }
                // Returning true keeps the rest of the gesture coming to this listener and the
                // detector.
                return true;
            case 1:
                return true;
            case 2:
                Intrinsics.checkNotNullParameter(v, "view");
                Intrinsics.checkNotNullParameter(event, "event");
                // Only ACTION_OUTSIDE is consumed. Every other touch returns false and reaches the
                // spinner as usual.
                if (event.getAction() == 4) {
                    OutsideTouchListener spinnerOutsideTouchListener = ((PowerSpinnerView) obj).getSpinnerOutsideTouchListener();
                    if (spinnerOutsideTouchListener != null) {
                        Function2 block = (Function2) ((OutsideTouchWrapper) spinnerOutsideTouchListener).block;
                        Intrinsics.checkNotNullParameter(block, "$block");
                        block.invoke(v, event);
                    }
                    handled = true;
                }
                return handled;
            case 3:
                EventBridge eventBridge2 = AdWebView.getEventBridge((AdWebView) obj);
                eventBridge2.getClass();
                // 1 is ACTION_UP, so each completed tap fires the callback once. With no listener
                // the tap is only logged.
                if (event.getAction() == 1) {
                    VoidCallback voidCallback2 = eventBridge2.listener;
                    if (voidCallback2 != null) {
                        voidCallback2.onDone();
                    } else {
                        MraidLog.info("No listener, click ignored");
                    }
                }
                int action2 = event.getAction();
                // Focus is requested on down or up only when the view lacks it. Returning false
                // leaves the view's own touch handling in place.
                if ((action2 == 0 || action2 == 1) && !v.hasFocus()) {
                    v.requestFocus();
                }
                return false;
            default:
                // Same handling as type 3, with the bridge given directly at construction instead
                // of looked up per touch.
                EventBridge eventBridge = (EventBridge) obj;
                eventBridge.getClass();
                if (event.getAction() == 1) {
                    VoidCallback voidCallback = eventBridge.listener;
                    if (voidCallback != null) {
                        voidCallback.onDone();
                    } else {
                        MraidLog.info("No listener, click ignored");
                    }
                }
                int action = event.getAction();
                if ((action == 0 || action == 1) && !v.hasFocus()) {
                    v.requestFocus();
                }
                return false;
        }
    }
}
