/*
 * Composable body that lays out a column holding a full-width button wired to onClick and, below
 * it, an ad banner that receives the host View. invoke takes the Composer and a change-flags
 * number and skips the body when the flags allow. Otherwise it emits the column node, then the
 * button with accent colors and a remembered click runner, then the banner.
 */
package app.eula;

import android.view.View;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import jvm.Intrinsics;

public final class ButtonContent implements Function2 {
    /**
     * Callback run when the button is pressed; it reaches the button wrapped in a CallbackRunner
     * rather than directly.
     */
    public final Function0 onClick;
    /**
     * Host view, handed unchanged to AdBanner.
     */
    public final View view;
    
    public ButtonContent(View view, Function0 onClick) {
        this.onClick = onClick;
        this.view = view;
    }
    
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        // Only the low two bits of the flags decide skipping. Flags 6 (binary 110) give 2, so the
        // body is skipped when composer.s() is also true; flags 5 give 1 and always run the body.
        if ((((Number) arg1).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            // column layout holding the button and the ad banner
            composer.e(-483455358);
            Modifier.Companion companion = Modifier.Companion.a;
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.l, composer);
            composer.e(-1323940314);
            int compoundKeyHash = composer.E();
            PersistentCompositionLocalMap localMap = composer.y();
            ComposeUiNode.O7.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            ComposableLambdaImpl materialized = LayoutKt.b(companion);
            // Without an Applier, ComposablesKt.a() is called and throw null then raises a
            // NullPointerException, so the node is never emitted.
            if (!(composer.t() instanceof Applier)) {
                ComposablesKt.a();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(factory);
            } else {
                composer.A();
            }
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, localMap, ComposeUiNode.Companion.e);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            // The key hash is written when composer.m() is true or when the value from
            // composer.f() differs from compoundKeyHash, so an unchanged hash is not rewritten.
            if (composer.m() || !Intrinsics.areEqual(composer.f(), compoundKeyHash)) {
                android.support.v4.media.d.w(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            androidx.compose.foundation.text.a_2.v(0, materialized, new SkippableUpdater<>(composer), composer, 2058660585);
            FillElement fillMaxWidth = SizeKt.a;
            float bottom = 10;
            float horizontal = 16;
            // horizontal (16) fills the first and third float slots and bottom (10) fills the
            // fourth; the same bottom value is reused in the banner padding below.
            Modifier buttonModifier = PaddingKt.i(fillMaxWidth, horizontal, 0.0F, horizontal, bottom, 2);
            PaddingValuesImpl contentPadding = ButtonDefaults.a;
            ButtonColors buttonColors = ButtonDefaults.a(PermissionComponents.accentColor, composer);
            composer.K(2109710572);
            Function0 clickHandler = onClick;
            // The runner is rebuilt only when changed is true or the stored value equals
            // Composer.Companion.a. Otherwise the instance read back from the composer is reused,
            // keeping one runner per onClick value.
            boolean changed = composer.J(clickHandler);
            Object cached = composer.f();
            if (changed || cached == Composer.Companion.a) {
                // Kind 0 of CallbackRunner calls onClick and returns Unit.
                cached = new CallbackRunner(clickHandler, 0);
                composer.D(cached);
            }
            Function0 remembered = (Function0) cached;
            composer.C();
            ButtonKt.a(
                remembered,
                buttonModifier,
                false,
                null,
                buttonColors,
                null,
                null,
                null,
                null,
                ComposeLambdas.allowButtonLambda,
                composer,
                805306368,
                492
            );
            // The banner's size comes from SizeKt.f with 350, plus a padding that uses bottom;
            // unlike the button, it does not start from the fill-width element.
            Modifier bannerModifier = PaddingKt.i(SizeKt.f(companion, 350), 0.0F, bottom, 0.0F, 0.0F, 13);
            AdBannerKt.AdBanner("YOUR_AD_UNIT_ID", bannerModifier, view, composer, 54);
            composer.H();
            composer.I();
            composer.H();
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
