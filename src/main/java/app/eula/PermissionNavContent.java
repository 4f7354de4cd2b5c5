/*
 * Content of the "permission" route: it takes the third ad view from the activity's ads manager,
 * gets a remembered NavigateAction that leads to "drawOverlay", and hands both to
 * requestPermissions. The animation scope and back-stack entry are only null-checked. Each call
 * must run inside composition, since it reads and writes a remembered slot on the composer.
 */
package app.eula;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.dalnetix.pie.recorder.activities.eula.EulaActivity;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import kotlin.Unit;
import checks.Checks;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

public final class PermissionNavContent implements Function4 {
    public final EulaActivity activity;
    public final NavHostController controller;

    public PermissionNavContent(EulaActivity eulaActivity, NavHostController navHostController) {
        this.activity = eulaActivity;
        this.controller = navHostController;
    }

    @Override // functions.FourArgFunction
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Checks.checkParameterNotNull(animatedContentScope, "$this$composable");
        Checks.checkParameterNotNull(navBackStackEntry, "it");
        // Read on each invocation, so whatever view the ads manager holds at that moment is passed
        // on, including null.
        MaxNativeAdView nativeAdView = this.activity.getAdsManager().thirdView;
        // K and C bracket the remembered slot in its own group so its position stays stable
        // between recompositions.
        composer.K(-2123738536);
        NavHostController navHostController = this.controller;
        // The action is rebuilt only when the controller differs from the one last recorded or the
        // slot is still empty; otherwise the stored instance is reused and requestPermissions gets
        // the same callback object.
        boolean controllerChanged = composer.l(navHostController);
        Object remembered = composer.f();
        if (controllerChanged || remembered == Composer.Companion.a) {
            remembered = new NavigateAction(navHostController, 1);
            composer.D(remembered);
        }
        Function0 onNext = (Function0) remembered;
        composer.C();
        // The trailing 0 is passed as the changed flags, so the callee compares its inputs itself.
        PermissionsKt.requestPermissions(nativeAdView, onNext, composer, 0);
        return Unit.INSTANCE;
    }
}
