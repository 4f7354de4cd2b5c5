/*
 * Composable body that lays out the permission screen's action area as a column. The column holds
 * a full-width, padded Allow button, labelled by AllowButtonLabel2 and clicked through a
 * RecordPermissionAction, followed by an AdBanner tied to the root view. The constructor captures
 * the permission state, context, callback, launcher, permission list, root view and two
 * MutableState holders, and invoke reads them during composition. The click handler is kept in the
 * composer's slot and rebuilt only when one of the inputs it checks has changed, so an unchanged
 * recomposition reuses the same object.
 */
package app.eula;

import android.content.Context;
import android.view.View;

import androidx.activity.compose.ManagedActivityResultLauncher;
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
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import eb.Intrinsics;
import kotlin.Unit;
import z2.PermissionState;
import z2.PermissionStateHolder;

public final class PermissionColumnContent implements Function2 {
    /**
     * Stored under the holder type but cast back to PermissionState inside RecordPermissionAction.
     */
    public final PermissionStateHolder $permissionState;
    public final Context $context;
    public final Function0 $onAllowClick;
    public final ManagedActivityResultLauncher $permissionLauncher;
    /**
     * Permission names that the launcher receives when a system request is needed.
     */
    public final List $permissions;
    /**
     * Handed to AdBanner, which is placed below the button.
     */
    public final View $rootView;
    /**
     * Passed on to RecordPermissionAction as its showSettingsDialog flag, which is set to true
     * when the settings route is needed.
     */
    public final MutableState $rationaleState;
    /**
     * Drives which label AllowButtonLabel2 renders.
     */
    public final MutableState $recordingState;

    /**
     * Accepts a PermissionState but stores it as PermissionStateHolder. RecordPermissionAction
     * casts it back, so a holder of any other type would fail there.
     */
    public PermissionColumnContent(PermissionState permissionState, Context context, Function0 onAllowClick, ManagedActivityResultLauncher managedActivityResultLauncher, ArrayList arrayList, View view, MutableState mutableState, MutableState mutableState2) {
        this.$permissionState = permissionState;
        this.$context = context;
        this.$onAllowClick = onAllowClick;
        this.$permissionLauncher = managedActivityResultLauncher;
        this.$permissions = arrayList;
        this.$rootView = view;
        this.$rationaleState = mutableState;
        this.$recordingState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same short branch as the other content bodies. Only masked flags of 2 together with s()
        // being true skip the whole column.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            PermissionStateHolder permissionStateHolder = this.$permissionState;
            Context context = this.$context;
            Function0 onAllowClick = this.$onAllowClick;
            ManagedActivityResultLauncher managedActivityResultLauncher = this.$permissionLauncher;
            List list = this.$permissions;
            MutableState mutableState = this.$rationaleState;
            composer.e(-483455358);
            Modifier.Companion companion = Modifier.Companion.a;
            // The column's measure policy comes from ColumnKt.a with Arrangement.c and
            // Alignment.Companion.l.
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.l, composer);
            composer.e(-1323940314);
            int compositeKeyHash = composer.E();
            PersistentCompositionLocalMap localMap = composer.y();
            ComposeUiNode.O7.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            ComposableLambdaImpl skippableContent = LayoutKt.b(companion);
            // Layout nodes are only emitted when t() returns an Applier. Otherwise
            // ComposablesKt.a() is called, and if it returns, throw null raises a
            // NullPointerException.
            if (!(composer.t() instanceof Applier)) {
                ComposablesKt.a();
                throw null;
            }
            composer.r();
            // m() decides whether the node factory is handed to u(...) or A() is called instead.
            // After that, the measure policy and locals are written with Updater.b.
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.A();
            }
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, localMap, ComposeUiNode.Companion.e);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            // The key hash is written only when m() is true or the value in the slot differs from
            // compositeKeyHash, so an unchanged hash is not written again.
            if (composer.m() || !Intrinsics.areEqual(composer.f(), compositeKeyHash)) {
                android.support.v4.media.d.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            androidx.compose.foundation.text.a_2.v(0, skippableContent, new SkippableUpdater<>(composer), composer, 2058660585);
            FillElement fillElement = SizeKt.a;
            float f = 16;
            // The modifier starts from SizeKt.a, a FillElement, and adds padding with 16 passed in
            // its first and third slots and 10 in the fourth.
            Modifier modifier = PaddingKt.i(fillElement, f, 0.0f, f, 10, 2);
            PaddingValuesImpl contentPadding = ButtonDefaults.a;
            // Button colours are derived from PermissionComponents.accentColor.
            ButtonColors buttonColors = ButtonDefaults.a(PermissionComponents.accentColor, composer);
            composer.K(-1136058866);
            // Each captured input is checked against the composer, and changed is true if any of
            // them differs. Using | rather than || makes every check call run each time instead of
            // stopping at the first true. The rationale state is not among the checked inputs.
            boolean changed = composer.J(permissionStateHolder) | composer.l(context) | composer.J(onAllowClick) | composer.l(managedActivityResultLauncher) | composer.l(list);
            Object cached = composer.f();
            // A new RecordPermissionAction is built when an input changed or the slot still holds
            // Composer.Companion.a, as it does on the first composition. The new object is then
            // stored with D(cached).
            if (changed || cached == Composer.Companion.a) {
                cached = new RecordPermissionAction(permissionStateHolder, context, onAllowClick, mutableState, managedActivityResultLauncher, list);
                composer.D(cached);
            }
            Function0 onClick = (Function0) cached;
            composer.C();
            // The label is wrapped through ComposableLambdaKt.c around a fresh AllowButtonLabel2
            // holding the recording state, so the text follows that state.
            ButtonKt.a(onClick, modifier, false, null, buttonColors, null, null, null, null, ComposableLambdaKt.c(2143865052, new AllowButtonLabel2(this.$recordingState), composer), composer, 805306368, 492);
            // The banner is the column's second child, after the button, and uses the root view
            // captured in the constructor.
            AdBannerKt.AdBanner("YOUR_AD_UNIT_ID", SizeKt.f(companion, 350), this.$rootView, composer, 54);
            // These closing calls pair with the e(...), r() and A()/u() calls made earlier in this
            // method, so both sides must change together.
            composer.H();
            composer.I();
            composer.H();
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
