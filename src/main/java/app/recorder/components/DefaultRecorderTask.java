/*
 * Deferred step for DefaultRecorderService, packaged as a Kotlin Function0 so it can be passed as
 * a no-argument callback. The action code picks the step. Codes 0 and 1 build slide animators for
 * the service's root view and return them without starting them. The other codes run a UI or
 * recording step and return Unit. Several of those steps fire a click on btnClose, so that
 * button's own listener runs as part of the step. The position of the click before or after the
 * service call differs from case to case.
 */
package app.recorder.components;

import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.runtime.Intrinsics;
import com.dalnetix.pie.recorder.services.DefaultRecorderService;

public final class DefaultRecorderTask implements Function0 {
    public final int action;
    public final DefaultRecorderService service;

    public DefaultRecorderTask(DefaultRecorderService defaultRecorderService, int i) {
        this.action = i;
        this.service = defaultRecorderService;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        DefaultRecorderService defaultRecorderService = this.service;
        switch (i) {
            case 0:
                // Moves the view to translationX 32 pixels over 2000 ms. The caller is responsible
                // for starting the animator.
                ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(defaultRecorderService.getRootView(), "translationX", new float[]{32.0f});
                objectAnimatorOfFloat.setDuration(2000L);
                return objectAnimatorOfFloat;
            case 1:
                // Counterpart of case 0: it returns the view to X 0 using the animator's default
                // duration.
                return ObjectAnimator.ofFloat(defaultRecorderService.getRootView(), "translationX", new float[]{0.0f});
            case 2:
                defaultRecorderService.onSetupUi();
                break;
            case 3:
                View view = defaultRecorderService.btnClose;
                if (view == null) {
                    // A null btnClose means the lateinit view was never assigned, so this throws
                    // instead of skipping the click.
                    Intrinsics.throwUninitializedPropertyAccessException("btnClose");
                    throw null;
                }
                view.callOnClick();
                // The click runs first and startRecording runs after it. Cases 4 and 5 keep the
                // same order.
                defaultRecorderService.startRecording();
                break;
            case 4:
                View view2 = defaultRecorderService.btnClose;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnClose");
                    throw null;
                }
                view2.callOnClick();
                defaultRecorderService.requestRecordingPermission();
                break;
            case 5:
                View view3 = defaultRecorderService.btnClose;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnClose");
                    throw null;
                }
                view3.callOnClick();
                defaultRecorderService.resetState();
                break;
            default:
                // Unlike cases 3 to 5, this step toggles recording first and clicks btnClose
                // afterwards.
                defaultRecorderService.toggleRecording();
                View view4 = defaultRecorderService.btnClose;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnClose");
                    throw null;
                }
                view4.callOnClick();
                break;
        }
        return unit;
    }
}
