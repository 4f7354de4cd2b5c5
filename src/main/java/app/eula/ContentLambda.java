/*
 * Puts three composable bodies in one Function2 and picks one by the kind given to the
 * constructor; target holds the object that body needs. Kind 0 casts target to a MutableState and
 * shows a button labelled by PermissionLambdas.okLabelLambda, whose click action is a
 * StateSetterAction over that state. Kind 1 casts target to a ScreenRecorderService, and any other
 * kind casts it to a BrushService. Both of these show BrushComposables.BrushMenu with a close
 * action built from that object. invoke only forwards the composer and flags to Content, so a
 * target of the wrong type for its kind fails at the cast.
 */
package app.eula;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.recorder.components.ActivityServiceProvider;
import app.recorder.components.BrushServiceProvider;
import app.recorder.components.ScreenRecorderService;
import app.video.viewmodel.BrushViewModel;
import app.brush.BrushComposables;
import com.dalnetix.pie.recorder.services.BrushService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * Picks the branch in Content: 0, 1, or any other value for the BrushService case.
     */
    public final int kind;
    public final Object target;

    public ContentLambda(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    public final void Content(Composer composer, int i2) {
        Object empty = Composer.Companion.a;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                if ((i2 & 3) == 2 && composer.s()) {
                    composer.v();
                }
                else {
                    // The composer's read-back value is compared with Composer.Companion.a. Only
                    // on a match is a new StateSetterAction built and passed to composer.D, so
                    // later passes reuse the stored action.
                    composer.K(204823773);
                    MutableState mutableState = (MutableState) target;
                    Object cached = composer.f();
                    if (cached == empty) {
                        cached = new StateSetterAction(mutableState, 2);
                        composer.D(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    composer.C();
                    ButtonKt.b(onClick, null, false, null, null, null, null, null, null, PermissionLambdas.okLabelLambda, composer, 805306374, 510);
                }
                return;
            case 1:
                if ((i2 & 3) == 2 && composer.s()) {
                    composer.v();
                }
                else {
                    // The view model is created once and kept in a composition slot.
                    ScreenRecorderService screenRecorderService = (ScreenRecorderService) target;
                    composer.K(-431950550);
                    Object cachedModel = composer.f();
                    if (cachedModel == empty) {
                        cachedModel = new BrushViewModel();
                        composer.D(cachedModel);
                    }
                    BrushViewModel brushViewModel = (BrushViewModel) cachedModel;
                    // Unlike the view model, the close action is also rebuilt when
                    // composer.l(screenRecorderService) returns true. This keeps the action tied
                    // to the service passed in this time.
                    boolean serviceChanged = composer.l(screenRecorderService);
                    Object cached = composer.f();
                    if (serviceChanged || cached == empty) {
                        cached = new ActivityServiceProvider(screenRecorderService, 15);
                        composer.D(cached);
                    }
                    Function0 onClose = (Function0) cached;
                    composer.C();
                    BrushComposables.BrushMenu(brushViewModel, onClose, composer, 0, 0);
                }
                return;
            default:
                if ((i2 & 3) == 2 && composer.s()) {
                    composer.v();
                }
                else {
                    BrushService brushService = (BrushService) target;
                    BrushViewModel brushViewModel = brushService.brushViewModel;
                    // A BrushService whose brushViewModel is null ends this body with a throw
                    // instead of a menu. This branch uses the service's own view model rather than
                    // creating one as kind 1 does.
                    if (brushViewModel == null) {
                        eb.a_2.J0("brushViewModel");
                        throw null;
                    }
                    composer.K(-186564500);
                    boolean serviceChanged = composer.l(brushService);
                    Object cached = composer.f();
                    if (serviceChanged || cached == empty) {
                        cached = new BrushServiceProvider(brushService, 4);
                        composer.D(cached);
                    }
                    Function0 onClose = (Function0) cached;
                    composer.C();
                    BrushComposables.BrushMenu(brushViewModel, onClose, composer, 0, 0);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each kind forwards the same arguments to Content, which does its own switch on kind.
        kotlin.Unit unit = nb.d0_2.a;
        switch (this.kind) {
            case 0:
                Content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                Content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                Content((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
