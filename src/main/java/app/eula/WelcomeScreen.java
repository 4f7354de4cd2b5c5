/*
 * Composes the first EULA step inside the PaddingValues it receives: a Box holding a padded Column
 * with spacers, a step indicator, a header, a greeting and the welcome text, followed by an alert
 * dialog only while showDialog is true. The Box and Column are built by inline node-creation
 * sequences, so each group and node opened on the composer is closed again near the end, innermost
 * first. The two handler references are not used here except to be forwarded into the dialog's
 * text composables.
 */
package app.eula;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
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
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import com.dalnetix.pie.recorder.R;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import checks.Checks;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.ui2.MainStartupAction;

public final class WelcomeScreen implements Function3 {
    /**
     * Read during composition, so a change to this MutableState recomposes the content and adds or
     * removes the dialog; it is also handed to ContentLambda.
     */
    public final MutableState showDialog;
    /**
     * Passed by reference to TextComposable kind 0, while onDismiss goes to kind 1; the references
     * themselves are never changed here.
     */
    public final ObjectRef onConfirm;
    public final ObjectRef onDismiss;

    public WelcomeScreen(MutableState state, ObjectRef confirmHandler, ObjectRef dismissHandler) {
        this.showDialog = state;
        this.onConfirm = confirmHandler;
        this.onDismiss = dismissHandler;
    }

    @Override // functions.BoxWithConstraintsContent
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Checks.checkParameterNotNull(paddingValues, "it");
        // Skip when the padding is unchanged and the composer allows skipping
        if ((((intValue & 6) == 0 ? intValue | (composer.J(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && composer.s()) {
            // v() skips the whole body, keeping the layout from the last composition.
            composer.v();
        } else {
            composer.e(733328855);
            Modifier.Companion companion = Modifier.Companion.a;
            MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false, composer);
            composer.e(-1323940314);
            int boxKeyHash = composer.E();
            PersistentCompositionLocalMap boxLocals = composer.y();
            ComposeUiNode.O7.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            ComposableLambdaImpl boxContent = LayoutKt.b(companion);
            // Inserting a node needs an Applier; without one ComposablesKt.a() is called, and
            // throw null is reached only if that call returns.
            if (!(composer.t() instanceof Applier)) {
                ComposablesKt.a();
                throw null;
            }
            composer.r();
            // While inserting, a fresh node comes from nodeFactory; on recomposition the existing
            // node is reused instead.
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.A();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.b(composer, boxLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            // The composite key hash is written only on insertion or when the stored value
            // differs, so an unchanged hash causes no update.
            if (composer.m() || !Checks.areEqual(composer.f(), boxKeyHash)) {
                android.support.v4.media.d.w(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            androidx.compose.foundation.text.a_2.v(0, boxContent, new SkippableUpdater(composer), composer, 2058660585);
            // The Column takes SizeKt.c and is inset by the incoming padding, so its content
            // avoids whatever area that padding reserves.
            Modifier columnModifier = PaddingKt.e(SizeKt.c, paddingValues);
            Arrangement.HorizontalOrVertical horizontalOrVertical = Arrangement.e;
            BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
            composer.e(-483455358);
            // Same node sequence as the Box above, reusing nodeFactory and the three setters with
            // the Column's own policy, locals and key hash.
            MeasurePolicy columnPolicy = ColumnKt.a(horizontalOrVertical, horizontal, composer);
            composer.e(-1323940314);
            int columnKeyHash = composer.E();
            PersistentCompositionLocalMap columnLocals = composer.y();
            ComposableLambdaImpl columnContent = LayoutKt.b(columnModifier);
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
            Updater.b(composer, columnPolicy, setMeasurePolicy);
            Updater.b(composer, columnLocals, setLocals);
            if (composer.m() || !Checks.areEqual(composer.f(), columnKeyHash)) {
                android.support.v4.media.d.w(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            androidx.compose.foundation.text.a_2.v(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
            // Spacers of 30 separate the top, step indicator and header, a spacer of 10 precedes
            // the greeting, and the welcome text has 20 at both sides and 10 above.
            float largeSpace = 30;
            SpacerKt.a(SizeKt.f(companion, largeSpace), composer);
            PermissionComponents.StepIndicator(1, composer, 6);
            SpacerKt.a(SizeKt.f(companion, largeSpace), composer);
            PermissionComponents.Header(composer, 0);
            float smallSpace = 10;
            SpacerKt.a(SizeKt.f(companion, smallSpace), composer);
            String greeting = StringResources_androidKt.a(R.string.hi_there, composer);
            FontWeight fontWeight = FontWeight.g;
            TextStyle textStyle = MaterialTheme.b(composer).g;
            TextKt.b(greeting, null, 0L, 0L, null, fontWeight, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 64990);
            float horizontalPadding = 20;
            Modifier welcomeModifier = PaddingKt.i(companion, horizontalPadding, smallSpace, horizontalPadding, 0.0f, 8);
            TextKt.b(StringResources_androidKt.a(R.string.str_eula_welcome, composer), welcomeModifier, 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556);
            // These four calls close the Column's groups and node; they must stay paired with the
            // openings above or later slots would be read at wrong positions.
            composer.H();
            composer.I();
            composer.H();
            composer.H();
            // The dialog sits in its own group so showing or hiding it leaves the slots around it
            // in place.
            composer.K(2011673887);
            if (((Boolean) this.showDialog.getValue()).booleanValue()) {
                composer.K(2011675742);
                // The dismiss action is created once and remembered
                Object dismissAction = composer.f();
                // No key is compared, so once stored the same MainStartupAction instance is reused
                // for as long as this slot exists.
                if (dismissAction == Composer.Companion.a) {
                    dismissAction = new MainStartupAction(2);
                    composer.D(dismissAction);
                }
                Function0 onDismissRequest = (Function0) dismissAction;
                composer.C();
                // The three composable lambdas are built with fixed keys and receive showDialog,
                // onConfirm and onDismiss; the dialog's own dismiss request calls the remembered
                // action, not showDialog.
                AndroidAlertDialog_androidKt.a(onDismissRequest, ComposableLambdaKt.c(123989425, new ContentLambda(this.showDialog, 0), composer), null, null, null, ComposableLambdaKt.c(2085490989, new TextComposable(0, this.onConfirm), composer), ComposableLambdaKt.c(428382732, new TextComposable(1, this.onDismiss), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 0, 16284);
            }
            composer.C();
            // Closes the Box's groups and node in the same reverse order used for the Column.
            composer.H();
            composer.I();
            composer.H();
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
