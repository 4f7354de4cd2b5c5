/*
 * Hosts a SliderDialog for the lifetime of this activity. It builds and shows the dialog, and
 * starts a coroutine on the overlay switch when the layout contains one. A second coroutine is
 * given this activity. Both run in the lifecycle scope, so they are cancelled when the activity is
 * destroyed.
 */
package com.dalnetix.pie.recorder.activities;

import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dalnetix.pie.recorder.R;

import runtime.Intrinsics;

import app.ui2.DialogDismissHandler;
import app.ui2.DelayedFinishCoroutine;
import app.ui2.SwitchToggleLoopCoroutine;

import dialogs.SliderDialog;

@StabilityInferred(parameters = 0)
public final class SliderActivity extends FragmentActivity {
    public static final int defaultValue = 0;
    public SliderDialog dialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        SliderDialog sliderDialog = new SliderDialog(this);
        this.dialog = sliderDialog;
        sliderDialog.setOnDismissListener(new DialogDismissHandler(this, 0));

        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, which
        // is why it comes first.
        sliderDialog.requestWindowFeature(1);
        sliderDialog.setCancelable(true);

        sliderDialog.setContentView(R.layout.layout_slider);

        SwitchCompat switchCompat = (SwitchCompat) sliderDialog.findViewById(R.id.switchOverlay);
        if (switchCompat != null) {
            Intrinsics.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SwitchToggleLoopCoroutine(switchCompat, null), 3);
        }
        sliderDialog.show();

        Intrinsics.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new DelayedFinishCoroutine(this, null), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SliderDialog sliderDialog = this.dialog;
        // Cancelling a dialog that is still on screen at destroy keeps its window from leaking out
        // of the destroyed activity.
        if (sliderDialog != null && sliderDialog.isShowing()) {
            SliderDialog sliderDialog2 = this.dialog;
            if (sliderDialog2 != null) {
                sliderDialog2.cancel();
            }
        }
    }
}
