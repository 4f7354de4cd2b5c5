/*
 * Routes a dialog's dismissal by variant. Variant 0 finishes the SliderActivity, 2 passes the
 * receiver and dialog to ActVideoTrimmer.p, and any other value, 1 included, passes them to
 * NativeAdPresenter.b.
 */
package app.ui2;

import android.content.DialogInterface;

import com.dalnetix.pie.recorder.activities.SliderActivity;
import com.gowtham.library.ui.ActVideoTrimmer;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    public final int variant;
    /**
     * Must be the type that the variant casts to, or onDismiss throws ClassCastException.
     */
    public final Object activity;

    public DialogDismissHandler(Object obj, int i) {
        this.variant = i;
        this.activity = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.variant) {
            case 0: {
                SliderActivity sliderActivity = (SliderActivity) this.activity;
                int marker = SliderActivity.defaultValue;
                sliderActivity.finish();
                return;
            }
            case 2:
                ActVideoTrimmer.p((ActVideoTrimmer) this.activity, dialog);
                return;
            default:
                NativeAdPresenter.b((NativeAdPresenter) this.activity, dialog);
                return;
        }
    }
}
