/*
 * Holds two shared colors and three composable functions. Header lays out an icon and a title from
 * R.string.in_app_name in a row. PermissionDialog shows a dialog whose content is
 * PermissionContent and whose dismiss action sets enableLocation to false. StepIndicator draws
 * three circles joined by two lines whose colors depend on step. Each function either emits its
 * layout or calls composerImpl.v(), and in both cases it then stores, in the scope returned by
 * composerImpl.X(), a block carrying its arguments and the incoming changed value.
 */
package app.eula;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.dalnetix.pie.recorder.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PermissionComponents {

    /**
     * Used by ButtonContent2 for the button background and by StepIndicator for the lines that
     * step has reached.
     */
    public static final long accentColor = ColorKt.c(4294921728L);

    /**
     * Color of the StepIndicator lines that step has not yet reached.
     */
    public static final long dividerColor = ColorKt.c(4291875024L);

    public static final void Header(Composer composer, int changed) {
        ComposerImpl composerImpl = composer.p(-1049048020);
        // Header has no parameters, so any nonzero changed value forces the body; only changed
        // equal to 0 with s() true skips it.
        if (changed != 0 || !composerImpl.s()) {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier rowModifier = PaddingKt.h(BackgroundKt.b(SizeKt.a, ColorKt.c(4293454056L)), 0.0f, 10, 1);
            BiasAlignment.Vertical vertical = Alignment.Companion.j;
            Arrangement.HorizontalOrVertical horizontalOrVertical = Arrangement.e;
            composerImpl.e(693286680);
            MeasurePolicy rowPolicy = RowKt.a(horizontalOrVertical, vertical, composerImpl);
            composerImpl.e(-1323940314);
            int compositeKeyHash = composerImpl.P;
            PersistentCompositionLocalMap localMap = composerImpl.P();
            ComposeUiNode.O7.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            ComposableLambdaImpl rowContent = LayoutKt.b(rowModifier);
            // If the composer's field a is not an Applier, ComposablesKt.a() runs and is followed
            // by throw null, a NullPointerException, before the row node exists.
            if (!(composerImpl.a instanceof Applier)) {
                ComposablesKt.a();
                throw null;
            }
            composerImpl.r();
            if (composerImpl.O) {
                composerImpl.u(nodeFactory);
            } else {
                composerImpl.A();
            }
            Updater.b(composerImpl, rowPolicy, ComposeUiNode.Companion.f);
            Updater.b(composerImpl, localMap, ComposeUiNode.Companion.e);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            if (composerImpl.O || !eb.a_2.i(composerImpl.f(), compositeKeyHash)) {
                android.support.v4.media.d.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            android.support.v4.media.d.y(0, rowContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            int iconSize = 30;
            // The drawable R.drawable.ic_allstar_round is passed with an empty string as the
            // second argument and the value 30 through SizeKt.o.
            ImageKt.a(PainterResources_androidKt.a(R.drawable.ic_allstar_round, composerImpl), "", SizeKt.o(companion, (float) iconSize), null, null, 0.0f, null, composerImpl, 432, 120);
            Modifier titleModifier = PaddingKt.i(companion, 8, 0.0f, 0.0f, 0.0f, 14);
            String title = StringResources_androidKt.a(R.string.in_app_name, composerImpl);
            FontWeight fontWeight = FontWeight.g;
            TextStyle textStyle = MaterialTheme.b(composerImpl).g;
            TextKt.b(title, titleModifier, 0L, 0L, null, fontWeight, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 196656, 0, 64988);
            android.support.v4.media.d.B(composerImpl, false, true, false, false);
        } else {
            composerImpl.v();
        }
        // This runs after both branches, so the scope receives a new OverlayContent holding the
        // same changed value whether the body ran or was skipped. When X() returns null, nothing
        // is stored.
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            OverlayContent block = new OverlayContent(changed);
            scope.d = block;
        }
    }

    public static final void PermissionDialog(final MutableState enableLocation, final Function0 onClick, Composer composer, int changed) {
        eb.a_2.E(enableLocation, "enableLocation");
        eb.a_2.E(onClick, "onClick");
        ComposerImpl composerImpl = composer.p(1459189264);
        // Flags for enableLocation: if the caller's bits under mask 6 are clear, 4 is added when
        // composerImpl.J(enableLocation) is true and 2 otherwise. onClick uses the bits under 48
        // the same way, adding 32 or 16.
        int changedFlags = (changed & 6) == 0 ? changed | (composerImpl.J(enableLocation) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            changedFlags |= composerImpl.l(onClick) ? 32 : 16;
        }
        // Worked cases: J false and l false give 2 | 16 = 18, and 18 & 19 = 18, so the body is
        // skipped if s() is true. J true gives 4 | 16 = 20, and 20 & 19 = 16, so the dialog is
        // always rebuilt.
        if ((changedFlags & 19) != 18 || !composerImpl.s()) {
            boolean stateChanged = true;
            composerImpl.K(1461105169);
            // The dismiss action is rebuilt only when the enableLocation bits equal 4, meaning J
            // reported true, or when the slot read by f() holds Composer.Companion.a; otherwise
            // the stored StateSetterAction is reused.
            int stateFlags = changedFlags & 14;
            if (stateFlags != 4) {
                stateChanged = false;
            }
            Object dismissAction = composerImpl.f();
            if (stateChanged || dismissAction == Composer.Companion.a) {
                // Mode 0 writes Boolean.FALSE into enableLocation, so dismissing through this
                // action clears the flag.
                dismissAction = new StateSetterAction(enableLocation, 0);
                composerImpl.D(dismissAction);
            }
            composerImpl.T(false);
            // The content is PermissionContent with the same onClick and enableLocation, so its
            // first button runs onClick and its second button also clears enableLocation.
            AndroidDialog_androidKt.a((Function0) dismissAction, null, ComposableLambdaKt.c(405557479, new PermissionContent(onClick, enableLocation), composerImpl), composerImpl, 384, 2);
        } else {
            composerImpl.v();
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            // The stored block repeats both arguments, the original changed value and the constant
            // 3.
            PermissionDialogUpdater block = new PermissionDialogUpdater(enableLocation, onClick, changed, 3);
            scope.d = block;
        }
    }

    public static final void StepIndicator(final int step, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.p(-66467422);
        // Same flag scheme as PermissionDialog: with no caller bits under mask 6, h(step) adds 4
        // or 2. The body is skipped only when the low two bits are exactly 2 and s() is true.
        int changedFlags = (changed & 6) == 0 ? (changed | (composerImpl.h(step) ? 4 : 2)) : changed;
        if ((changedFlags & 3) != 2 || !composerImpl.s()) {
            BiasAlignment.Vertical vertical = Alignment.Companion.j;
            composerImpl.e(693286680);
            Modifier.Companion companion = Modifier.Companion.a;
            MeasurePolicy rowPolicy = RowKt.a(Arrangement.a, vertical, composerImpl);
            composerImpl.e(-1323940314);
            int compositeKeyHash = composerImpl.P;
            PersistentCompositionLocalMap localMap = composerImpl.P();
            ComposeUiNode.O7.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            ComposableLambdaImpl rowContent = LayoutKt.b(companion);
            if (!(composerImpl.a instanceof Applier)) {
                ComposablesKt.a();
                throw null;
            }
            composerImpl.r();
            if (composerImpl.O) {
                composerImpl.u(nodeFactory);
            } else {
                composerImpl.A();
            }
            Updater.b(composerImpl, rowPolicy, ComposeUiNode.Companion.f);
            Updater.b(composerImpl, localMap, ComposeUiNode.Companion.e);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            if (composerImpl.O || !eb.a_2.i(composerImpl.f(), compositeKeyHash)) {
                android.support.v4.media.d.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            android.support.v4.media.d.y(0, rowContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            float circleSize = 20;
            Modifier firstCircle = SizeKt.o(companion, circleSize);
            composerImpl.K(856635182);
            // A stepFlags value of 4 marks step as changed. Each of the three draw lambdas below
            // is rebuilt in that case, or when its slot holds Composer.Companion.a, so all three
            // are built from the same step.
            int stepFlags = changedFlags & 14;
            boolean firstChanged = stepFlags == 4;
            Object firstDraw = composerImpl.f();
            Object empty = Composer.Companion.a;
            if (firstChanged || firstDraw == empty) {
                // OverlayDrawer gets step and index 0 here; the later circles pass 1 and 2 with
                // the same step.
                firstDraw = new OverlayDrawer(step, 0);
                composerImpl.D(firstDraw);
            }
            composerImpl.T(false);
            CanvasKt.a(firstCircle, (Function1) firstDraw, composerImpl, 6);
            float lineWidth = 40;
            Modifier firstLine = SizeKt.r(companion, lineWidth);
            float lineThickness = 5;
            // The line after the first circle takes accentColor once step is above 1, and the
            // second line needs step above 2. With step 2 the first line is accent and the second
            // is dividerColor; with step 1 or less both lines are dividerColor.
            DividerKt.a(lineThickness, 54, 0, step > 1 ? accentColor : dividerColor, composerImpl, firstLine);
            Modifier secondCircle = SizeKt.o(companion, circleSize);
            composerImpl.K(856649006);
            boolean secondChanged = stepFlags == 4;
            Object secondDraw = composerImpl.f();
            if (secondChanged || secondDraw == empty) {
                secondDraw = new OverlayDrawer(step, 1);
                composerImpl.D(secondDraw);
            }
            composerImpl.T(false);
            CanvasKt.a(secondCircle, (Function1) secondDraw, composerImpl, 6);
            DividerKt.a(lineThickness, 54, 0, step > 2 ? accentColor : dividerColor, composerImpl, SizeKt.r(companion, lineWidth));
            Modifier thirdCircle = SizeKt.o(companion, circleSize);
            composerImpl.K(856662830);
            boolean thirdChanged = stepFlags == 4;
            Object thirdDraw = composerImpl.f();
            if (thirdChanged || thirdDraw == empty) {
                thirdDraw = new OverlayDrawer(step, 2);
                composerImpl.D(thirdDraw);
            }
            composerImpl.T(false);
            CanvasKt.a(thirdCircle, (Function1) thirdDraw, composerImpl, 6);
            // These closing calls run only on the emitting branch, after the third canvas.
            composerImpl.T(false);
            composerImpl.T(true);
            composerImpl.T(false);
            composerImpl.T(false);
        } else {
            composerImpl.v();
        }
        // As in Header, the block is stored after either branch and carries step and the incoming
        // changed value.
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            OverlayLevelContent block = new OverlayLevelContent(step, changed);
            scope.d = block;
        }
    }
}
