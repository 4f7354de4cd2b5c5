package callbacks;

import com.tappx.ads.AdWebView;
import com.tappx.ads.VoidCallback;

/**
 * Callbacks run for their target, chosen by kind: 29 is an AdWebView's click callback, which its
 * EventBridge runs when the user lifts a finger on the ad; it marks the view as clicked, so the
 * next URL the ad opens goes to another app.
 */
public final class AdWebViewCallback implements VoidCallback {
    public final Object target;
    public final int kind;

    public AdWebViewCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDone() {
        if (kind == 29) {
            AdWebView.setUserClicked((AdWebView) target, true);
        }
    }
}
