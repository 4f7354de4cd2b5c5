/*
 * Composes a column with three parts. First is a tappable str privacy_policy text in
 * PermissionComponents.accentColor. Next is a button tinted with the same color and labelled by
 * PermissionLambdas.agreeLabelLambda. Last is an AdBanner given the stored view. Tapping the text
 * runs a SettingsNavigationAction of kind 1 over context, and the button runs a CallbackRunner of
 * kind 1 over nextStep. Both actions are stored through the composer and rebuilt only when their
 * input check is true or nothing is stored yet.
 */
package app.eula;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;

import com.dalnetix.pie.recorder.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Privacy policy link, agree button and ad banner.
 */
public final class PrivacyPolicyContent implements Function2 {
    public final Context context;
    /**
     * Used only to build the button's CallbackRunner; the column itself never calls it.
     */
    public final Function0 nextStep;
    /**
     * Passed to AdBanner unchanged; nothing else in this class reads it.
     */
    public final View view;

    public PrivacyPolicyContent(Context context, Function0 nextStep, View view) {
        this.context = context;
        this.nextStep = nextStep;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With (flags & 3) == 2, for example flags 2 or 6, composer.s() decides. Flags 0, 1 or 3
        // always build the column.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
            composer.e(-483455358);
            Modifier.Companion companion = Modifier.Companion.a;
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontal, composer);
            composer.e(-1323940314);
            int keyHash = composer.E();
            PersistentCompositionLocalMap locals = composer.y();
            ComposeUiNode.O7.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            ComposableLambdaImpl content = LayoutKt.b(companion);
            // As with other layout nodes, a non-Applier ends the body with a throw before any node
            // is emitted.
            if (!(composer.t() instanceof Applier)) {
                ComposablesKt.a();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.A();
            }
            Updater.b(composer, columnPolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, locals, ComposeUiNode.Companion.e);
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            if (composer.m() || !eb.a_2.i(composer.f(), keyHash)) {
                android.support.v4.media.d.w(keyHash, composer, keyHash, setKeyHash);
            }
            androidx.compose.foundation.text.a_2.v(0, content, new SkippableUpdater(composer), composer, 2058660585);
            // The link text gets 4 units of bottom padding only, which spaces it from the button
            // below.
            Modifier linkPadding = PaddingKt.i(companion, 0.0f, 0.0f, 0.0f, 4, 7);
            composer.K(2011555048);
            Context context = this.context;
            boolean contextChanged = composer.l(context);
            Object cachedClick = composer.f();
            Object empty = Composer.Companion.a;
            if (contextChanged || cachedClick == empty) {
                cachedClick = new SettingsNavigationAction(context, 1);
                composer.D(cachedClick);
            }
            Function0 onLinkClick = (Function0) cachedClick;
            composer.C();
            Modifier linkModifier = ClickableKt.c(linkPadding, onLinkClick);
            String policyText = StringResources_androidKt.a(R.string.privacy_policy, composer);
            long accent = PermissionComponents.accentColor;
            TextAlign textAlign = new TextAlign(3);
            TextKt.b(policyText, linkModifier, accent, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130552);
            FillElement fillElement = SizeKt.a;
            float buttonPadding = 16;
            // The button gets 16 units on start, end and bottom, with no top value given.
            Modifier buttonModifier = PaddingKt.i(fillElement, buttonPadding, 0.0f, buttonPadding, buttonPadding, 2);
            ButtonColors buttonColors = ButtonDefaults.a(accent, composer);
            composer.K(2011574795);
            Function0 nextStep = this.nextStep;
            // The agree action depends on nextStep through composer.J, while the link action above
            // depends on context through composer.l. In both cases a fresh action is made when the
            // check is true or nothing is stored.
            boolean nextStepChanged = composer.J(nextStep);
            Object cachedAgree = composer.f();
            if (nextStepChanged || cachedAgree == empty) {
                cachedAgree = new CallbackRunner(nextStep, 1);
                composer.D(cachedAgree);
            }
            Function0 onAgree = (Function0) cachedAgree;
            composer.C();
            ButtonKt.a(onAgree, buttonModifier, false, null, buttonColors, null, null, null, null, PermissionLambdas.agreeLabelLambda, composer, 805306368, 492);
            // The banner is emitted last, below the button, sized with SizeKt.f(companion, 350)
            // and given 10 units of top padding.
            AdBannerKt.AdBanner("YOUR_AD_UNIT_ID", PaddingKt.i(SizeKt.f(companion, 350), 0.0f, 10, 0.0f, 0.0f, 13), this.view, composer, 54);
            // These four calls pair with the column setup at the top and must stay after every
            // child of the column.
            composer.H();
            composer.I();
            composer.H();
            composer.H();
        }
        return nb.d0_2.a;
    }
}
