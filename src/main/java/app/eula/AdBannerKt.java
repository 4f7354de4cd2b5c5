/*
 * Builds a banner section: a full-width column with a divider above an embedded Android view that
 * shows the ad. AdBanner reads the context and lifecycle owner from composition locals and turns
 * the lifecycle's current-state flow into a State. It keeps a LifecycleStateCollector effect that
 * is rebuilt whenever that State object changes. The embedded view comes from a ScreenActions
 * factory remembered once, and is configured by an EulaMultiLambda update block remembered against
 * adUnitId, nativeAdView and context.
 */
package app.eula;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AdBannerKt {
    /**
     * The flags in i use two bits per argument above bit 0: mask 6 for adUnitId, 48 for modifier
     * and 384 for nativeAdView; dirty merges them with the composer's own checks.
     */
    public static final void AdBanner(String adUnitId, Modifier modifier, View nativeAdView, Composer composer, int i) {
        int dirty;
        eb.a_2.E(adUnitId, "adUnitId");
        eb.a_2.E(modifier, "modifier");
        ComposerImpl composerImpl = composer.p(-1539104724);
        // When the caller left adUnitId's bits empty, they are filled from the composer: 4 if its
        // check on adUnitId returns true, otherwise 2.
        if ((i & 6) == 0) {
            dirty = (composerImpl.J(adUnitId) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.J(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.l(nativeAdView) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the low flag of each argument. Equality with 146 means all
        // three arguments carry 2, 16 and 128 and bit 0 is clear. For example, i = 0 with all
        // three checks false gives dirty = 2 | 16 | 128 = 146, so the body is skipped if s() also
        // returns true.
        if ((dirty & 147) == 146 && composerImpl.s()) {
            composerImpl.v();
        } else {
            Context context = (Context) composerImpl.L(AndroidCompositionLocals_androidKt.b);
            State lifecycleState = SnapshotStateKt.a(androidx.compose.ui.platform.LifecycleStateFlow.currentStateFlow(((LifecycleOwner) composerImpl.L(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner())).getLifecycle()), composerImpl, 0);
            Lifecycle.State state = (Lifecycle.State) lifecycleState.getValue();
            // The effect block is reused from the slot and replaced only when lifecycleState
            // changes or the slot still holds the empty marker.
            composerImpl.K(2118172535);
            boolean stateChanged = composerImpl.J(lifecycleState);
            Object effectBlock = composerImpl.f();
            if (stateChanged || effectBlock == Composer.Companion.a) {
                effectBlock = new LifecycleStateCollector(lifecycleState, null);
                composerImpl.D(effectBlock);
            }
            Function2 effect = (Function2) effectBlock;
            composerImpl.T(false);
            // Restarts the effect whenever the lifecycle state changes.
            EffectsKt.d(state, effect, composerImpl);
            // One FillElement is shared by the column, the divider and the ad view's modifier.
            FillElement fillElement = SizeKt.a;
            composerImpl.e(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.l, composerImpl);
            composerImpl.e(-1323940314);
            int compositeKeyHash = composerImpl.P;
            PersistentCompositionLocalMap localMap = composerImpl.P();
            ComposeUiNode.O7.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            ComposableLambdaImpl content = LayoutKt.b(fillElement);
            // Layout nodes can be emitted only under an Applier; otherwise composition stops here
            // with an exception.
            if (!(composerImpl.a instanceof Applier)) {
                ComposablesKt.a();
                throw null;
            }
            composerImpl.r();
            if (composerImpl.O) {
                composerImpl.u(constructor);
            } else {
                composerImpl.A();
            }
            Updater.b(composerImpl, columnPolicy, ComposeUiNode.Companion.f);
            Updater.b(composerImpl, localMap, ComposeUiNode.Companion.e);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            // The composite key hash is written to the node only when O is set or the stored value
            // differs from compositeKeyHash.
            if (composerImpl.O || !eb.a_2.i(composerImpl.f(), compositeKeyHash)) {
                android.support.v4.media.d.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            android.support.v4.media.d.y(0, content, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            DividerKt.a(0.0f, 6, 6, 0L, composerImpl, fillElement);
            // The caller's modifier is chained with the fill element and then padded with the
            // arguments 8 and 4.
            Modifier paddedModifier = PaddingKt.g(modifier.T(fillElement), 8, 4);
            composerImpl.K(-109233888);
            Object factoryBlock = composerImpl.f();
            // The factory has no keys, so one ScreenActions instance serves this slot for as long
            // as it stays in composition.
            if (factoryBlock == Composer.Companion.a) {
                factoryBlock = new ScreenActions(0);
                composerImpl.D(factoryBlock);
            }
            Function1 factory = (Function1) factoryBlock;
            composerImpl.T(false);
            composerImpl.K(-109227320);
            // (dirty & 14) == 4 holds when adUnitId was flagged 4. Together with the checks on
            // nativeAdView and context, this decides whether the update block is rebuilt, so that
            // a new ad unit id reaches the existing view.
            boolean changed = (dirty & 14) == 4 | composerImpl.l(nativeAdView) | composerImpl.l(context);
            Object updateBlock = composerImpl.f();
            if (changed || updateBlock == Composer.Companion.a) {
                updateBlock = new EulaMultiLambda(0, nativeAdView, adUnitId, context);
                composerImpl.D(updateBlock);
            }
            Function1 update = (Function1) updateBlock;
            composerImpl.T(false);
            AndroidView_androidKt.b(factory, paddedModifier, update, composerImpl, 6, 0);
            android.support.v4.media.d.B(composerImpl, false, true, false, false);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            // Recomposes with the same arguments when invalidated.
            scope.d = new BannerComposable(adUnitId, modifier, nativeAdView, i);
        }
    }
}
