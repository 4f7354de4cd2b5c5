/*
 * Re-runs the AdBanner composable with the ad unit id, modifier, ad view and change flags it
 * captured, so a recompose scope can call it again with only a composer.
 */
package app.eula;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerComposable implements Function2 {
    public final String adUnitId;
    public final Modifier modifier;
    public final View adView;
    public final int changed;

    public BannerComposable(String adUnitId, Modifier modifier, View adView, int changed) {
        this.adUnitId = adUnitId;
        this.modifier = modifier;
        this.adView = adView;
        this.changed = changed;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
        AdBannerKt.AdBanner(this.adUnitId, modifier, adView, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
