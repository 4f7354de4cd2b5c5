/*
 * Draws the body of the permission screen inside the PaddingValues the caller's Scaffold passes
 * in. The layout is a box holding a column with spacers, a step indicator with value 2, the
 * header, two texts, a list item for audio and, on API 33 and up, a list item for notifications.
 * The showDialog state, shared with requestPermissions, decides on each pass whether
 * PermissionComponents.PermissionDialog is composed after the column. The dialog gets that same
 * state and a SettingsNavigationAction over context as its confirm action. Layout nodes are opened
 * and closed by hand through the composer, so every group started in invoke needs its matching
 * calls near the end.
 */
package app.eula;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ListItemKt;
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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import com.dalnetix.pie.recorder.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PermissionScreen implements Function3 {
    /**
     * Read on each pass to decide whether the dialog is composed, and passed to the dialog itself.
     */
    public final MutableState<Boolean> showDialog;
    public final Context context;

    public PermissionScreen(MutableState<Boolean> mutableState, Context context) {
        this.showDialog = mutableState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues padding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        eb.a_2.E(padding, "it");
        // When bits 1 and 2 of the flags are clear, composer.J(padding) adds 4 or 2. For example,
        // flags 0 with J false become 2, and 2 & 19 is 2, so the screen is drawn. Flags 16 with J
        // false become 18, and 18 & 19 is 18, so composer.s() decides.
        if ((((intValue & 6) == 0 ? intValue | (composer.J(padding) ? 4 : 2) : intValue) & 19) == 18 && composer.s()) {
            composer.v();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            composer.e(733328855);
            MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false, composer);
            composer.e(-1323940314);
            int boxKeyHash = composer.E();
            PersistentCompositionLocalMap boxLocals = composer.y();
            ComposeUiNode.O7.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            ComposableLambdaImpl boxContent = LayoutKt.b(companion);
            // The composer's applier must be an Applier before a node is emitted; otherwise the
            // body ends with a throw.
            if (!(composer.t() instanceof Applier)) {
                ComposablesKt.a();
                throw null;
            }
            composer.r();
            // The node comes from nodeFactory only while composer.m() is true; otherwise
            // composer.A() is called instead. Either way, the measure policy and locals are then
            // written through Updater.b.
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.A();
            }
            Updater.b(composer, boxPolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, boxLocals, ComposeUiNode.Companion.e);
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            if (composer.m() || !eb.a_2.i(composer.f(), boxKeyHash)) {
                android.support.v4.media.d.w(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            androidx.compose.foundation.text.a_2.v(0, boxContent, new SkippableUpdater(composer), composer, 2058660585);
            // Apart from the flags check, this modifier is the only use of the PaddingValues
            // received in invoke.
            Modifier columnModifier = PaddingKt.e(SizeKt.c, padding);
            composer.e(-483455358);
            BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
            Arrangement.Vertical vertical = Arrangement.c;
            MeasurePolicy columnPolicy = ColumnKt.a(vertical, horizontal, composer);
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
            Updater.b(composer, columnPolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, columnLocals, ComposeUiNode.Companion.e);
            if (composer.m() || !eb.a_2.i(composer.f(), columnKeyHash)) {
                android.support.v4.media.d.w(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            androidx.compose.foundation.text.a_2.v(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
            // The same 30-unit spacer separates the step indicator, the header and the list items.
            // A 10-unit spacer sits between the header and the texts.
            float spacing = 30;
            SpacerKt.a(SizeKt.f(companion, spacing), composer);
            PermissionComponents.StepIndicator(2, composer, 6);
            SpacerKt.a(SizeKt.f(companion, spacing), composer);
            PermissionComponents.Header(composer, 0);
            SpacerKt.a(SizeKt.f(companion, 10), composer);
            // Both texts use TextAlign(3). Only the first sets a font weight and a MaterialTheme
            // style. The second gets padding values 20, 10 and 20.
            TextKt.b(StringResources_androidKt.a(R.string.permission_require, composer), null, 0L, 0L, null, FontWeight.g, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, MaterialTheme.b(composer).g, composer, 196608, 0, 64990);
            TextKt.b(StringResources_androidKt.a(R.string.explain_permissions, composer), PaddingKt.i(companion, 20, 10, 20, 0.0f, 8), 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556);
            SpacerKt.a(SizeKt.f(companion, spacing), composer);
            // The audio item is emitted on every pass from three shared PermissionScreenLambdas
            // bodies. The notification item below also fills a third slot with placeholderContent.
            ListItemKt.a(PermissionScreenLambdas.permissionContent, null, null, PermissionScreenLambdas.recordAudioExplainContent, PermissionScreenLambdas.permissionIcon, null, null, 0.0f, 0.0f, composer, 27654, 486);
            composer.K(643038032);
            // The notification item is only shown where the runtime permission exists (Android 13+)
            if (Build.VERSION.SDK_INT >= 33) {
                ListItemKt.a(PermissionScreenLambdas.notificationTitleContent, null, PermissionScreenLambdas.placeholderContent, PermissionScreenLambdas.notificationDescriptionContent, PermissionScreenLambdas.notificationIcon, null, null, 0.0f, 0.0f, composer, 28038, 482);
            }
            composer.C();
            // These four calls pair with the column setup above, so the dialog that follows is
            // composed after the column but still inside the box. The same four calls at the end
            // pair with the box setup.
            composer.H();
            composer.I();
            composer.H();
            composer.H();
            composer.K(-1135866387);
            MutableState<Boolean> mutableState = this.showDialog;
            // Reading the state inside composition ties the dialog to it: while the state holds
            // false, nothing is composed for the dialog.
            if (mutableState.getValue().booleanValue()) {
                composer.K(-1135863022);
                Context context = this.context;
                // The confirm action is rebuilt when composer.l(context) returns true or nothing
                // is stored yet. Otherwise the stored SettingsNavigationAction of kind 0 is
                // reused.
                boolean contextChanged = composer.l(context);
                Object onConfirm = composer.f();
                if (contextChanged || onConfirm == Composer.Companion.a) {
                    onConfirm = new SettingsNavigationAction(context, 0);
                    composer.D(onConfirm);
                }
                Function0 confirmAction = (Function0) onConfirm;
                composer.C();
                PermissionComponents.PermissionDialog(mutableState, confirmAction, composer, 6);
            }
            composer.C();
            composer.H();
            composer.I();
            composer.H();
            composer.H();
        }
        return nb.d0_2.a;
    }
}
