/*
 * Content of a navigation destination. On each composition it takes the fourthView ad view from
 * the activity's ads manager, together with a remembered click handler, and passes both to
 * com.bumptech.glide.d.a. The handler is a UiTaskFunction built from 2, the activity and the
 * result launcher given to the constructor.
 */
package app.eula;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.ui2.UiTaskFunction;

import com.dalnetix.pie.recorder.activities.eula.EulaActivity;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class EulaNavContent implements Function4 {
    public final EulaActivity activity;
    /**
     * Launcher supplied by the caller; it is captured in the click handler, so a different
     * launcher instance means a new handler.
     */
    public final ManagedActivityResultLauncher launcher;

    public EulaNavContent(EulaActivity activity, ManagedActivityResultLauncher launcher) {
        this.activity = activity;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        kotlin.Unit unit = nb.d0_2.a;
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;

        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        eb.a_2.E(animatedContentScope, "$this$composable");
        eb.a_2.E(navBackStackEntry, "it");

        MaxNativeAdView adView = this.activity.getAdsManager().fourthView;

        composer.K(-2123730830);
        // The handler is rebuilt only when the activity or the launcher changes identity, or when
        // the slot is still empty.
        boolean l = composer.l(this.activity) | composer.l(this.launcher);
        Object f = composer.f();
        if (l || f == Composer.Companion.a) {
            f = new UiTaskFunction(2, this.activity, this.launcher);
            composer.D(f);
        }
        Function0 onClick = (Function0) f;
        composer.C();

        com.bumptech.glide.d.a(adView, onClick, composer, 0);

        return unit;
    }
}
