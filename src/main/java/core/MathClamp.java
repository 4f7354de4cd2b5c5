package core;

import android.content.Context;
import android.view.View;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.eula.PrivacyPolicyContent;
import app.eula.WelcomeScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The policy step of the EULA flow: a scaffold whose content is the welcome screen (step 1, the
 * greeting and the EULA text, and its dialog while showDialog holds true) and whose bottom bar is
 * the privacy-policy link, the agree button (onNext) and the ad banner over nativeAdView.
 */
public final class MathClamp {
    public static void show(View nativeAdView, Function0 onNext, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.p(-1866338427);
        Context context = (Context) composerImpl.L(AndroidCompositionLocals_androidKt.b);
        composerImpl.K(-1866335105);
        Object showDialog = composerImpl.f();
        if (showDialog == Composer.Companion.a) {
            showDialog = SnapshotStateKt.f(Boolean.FALSE);
            composerImpl.D(showDialog);
        }
        composerImpl.C();
        ObjectRef title = new ObjectRef();
        title.element = "";
        ObjectRef text = new ObjectRef();
        text.element = "";
        ScaffoldKt.b(null, null,
                ComposableLambdaKt.c(-1204370581, new PrivacyPolicyContent(context, onNext, nativeAdView), composerImpl),
                null, null, 0, 0L, 0L, null,
                ComposableLambdaKt.c(1862442740, new WelcomeScreen((MutableState) showDialog, title, text), composerImpl),
                composerImpl, 805306800, 505);
        composerImpl.X();
    }
}
