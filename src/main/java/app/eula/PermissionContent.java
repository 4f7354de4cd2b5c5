/*
 * Builds the body of the permission dialog as a rounded, scrollable box holding one column. The
 * box uses 20 for both its vertical padding and its corners and takes its background from
 * MaterialTheme.a(composer).b. The column stacks a title from R.string.permission_require, a
 * message from R.string.give_us_permission, a confirm button and a second button, separated by
 * spacers of 8, 24, 12 and 24. The confirm button runs onConfirm and shows ButtonContent2. The
 * second button runs a cached mode 1 StateSetterAction that sets enableLocation to false.
 * PermissionComponents.PermissionDialog passes both fields straight from its own arguments.
 */
package app.eula;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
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
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalnetix.pie.recorder.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionContent implements Function2 {
    /**
     * Passed unchanged as the first argument of ButtonKt.a; it is not wrapped or cached here.
     */
    public final Function0 onConfirm;
    /**
     * The state that the second button clears; it is also the key that decides whether that
     * button's action is rebuilt.
     */
    public final MutableState enableLocation;

    public PermissionContent(Function0 function0, MutableState mutableState) {
        this.onConfirm = function0;
        this.enableLocation = mutableState;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        // The whole body is skipped, leaving only composer.v(), when the low two flag bits are
        // exactly 2 and composer.s() is true. Every other flag value lays everything out.
        if ((((Number) intObj).intValue() & 3) != 2 || !composer.s()) {
            float inset = 20;
            Modifier paddedModifier = PaddingKt.i(Modifier.Companion.a, 0.0f, inset, 0.0f, inset, 5);
            long backgroundColor = MaterialTheme.a(composer).b;
            RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.a;
            // The value 20 feeds the padding and all four corner sizes, so changing inset alters
            // spacing and rounding together. The background is applied before ScrollKt.b wraps the
            // chain.
            Modifier scrollModifier = ScrollKt.b(BackgroundKt.a(paddedModifier, backgroundColor, new RoundedCornerShape(CornerSizeKt.a(inset), CornerSizeKt.a(inset), CornerSizeKt.a(inset), CornerSizeKt.a(inset))), ScrollKt.a(composer), false, null, true, true);
            Function0 confirmAction = this.onConfirm;
            composer.e(733328855);
            MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false, composer);
            composer.e(-1323940314);
            int boxKeyHash = composer.E();
            PersistentCompositionLocalMap boxLocals = composer.y();
            ComposeUiNode.O7.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            ComposableLambdaImpl boxContent = LayoutKt.b(scrollModifier);
            // There are two nested checks on composer.t(), one for the box and one for the column.
            // Failing either one reaches ComposablesKt.a() and throw null, a NullPointerException,
            // before that node is created.
            if (composer.t() instanceof Applier) {
                composer.r();
                if (composer.m()) {
                    composer.u(nodeFactory);
                } else {
                    composer.A();
                }
                Updater.b(composer, boxPolicy, ComposeUiNode.Companion.f);
                Updater.b(composer, boxLocals, ComposeUiNode.Companion.e);
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
                // The box hash is written when composer.m() is true or when eb.a_2.i gives false
                // for the value from composer.f(). The column repeats this with its own hash and
                // reuses nodeFactory and setCompositeKeyHash.
                if (composer.m() || !eb.a_2.i(composer.f(), boxKeyHash)) {
                    android.support.v4.media.d.w(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                }
                androidx.compose.foundation.text.a_2.v(0, boxContent, new SkippableUpdater(composer), composer, 2058660585);
                float contentPadding = 16;
                // The value 16 also sets the corner radius of the confirm button's shape and of
                // labelShape, which is handed to ButtonContent2.
                Modifier columnModifier = PaddingKt.f(Modifier.Companion.a, contentPadding);
                BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
                composer.e(-483455358);
                MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontal, composer);
                composer.e(-1323940314);
                int columnKeyHash = composer.E();
                PersistentCompositionLocalMap columnLocals = composer.y();
                ComposableLambdaImpl columnContent = LayoutKt.b(columnModifier);
                if (composer.t() instanceof Applier) {
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.b(composer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.b(composer, columnLocals, ComposeUiNode.Companion.e);
                    if (composer.m() || !eb.a_2.i(composer.f(), columnKeyHash)) {
                        android.support.v4.media.d.w(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                    }
                    androidx.compose.foundation.text.a_2.v(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
                    String titleText = StringResources_androidKt.a(R.string.permission_require, composer);
                    long titleSpacing = TextUnitKt.b(2);
                    FontWeight fontWeight = FontWeight.g;
                    TextStyle textStyle = MaterialTheme.b(composer).g;
                    TextKt.b(titleText, SizeKt.a, 0L, 0L, null, fontWeight, null, titleSpacing, null, new TextAlign(3), 0L, 0, false, 0, 0, null, textStyle, composer, 12779568, 0, 64860);
                    SpacerKt.a(SizeKt.f(Modifier.Companion.a, 8), composer);
                    String messageText = StringResources_androidKt.a(R.string.give_us_permission, composer);
                    int sideInset = 25;
                    // The message gets 25 on both sides and 10 on top through PaddingKt.i, and the
                    // result is then passed to SizeKt.e.
                    Modifier messageModifier = SizeKt.e(PaddingKt.i(Modifier.Companion.a, sideInset, 10, sideInset, 0.0f, 8));
                    long messageSpacing = TextUnitKt.b(1);
                    TextStyle textStyle2 = MaterialTheme.b(composer).j;
                    TextKt.b(messageText, messageModifier, 0L, 0L, null, null, null, messageSpacing, null, new TextAlign(3), 0L, 0, false, 0, 0, null, textStyle2, composer, 12582912, 0, 64892);
                    SpacerKt.a(SizeKt.f(Modifier.Companion.a, 24), composer);
                    Color[] gradientColors = new Color[2];
                    gradientColors[0] = new Color(ColorKt.c(4294928031L));
                    gradientColors[1] = new Color(ColorKt.c(4294936929L));
                    eb.a_2.n0(gradientColors);
                    RoundedCornerShape labelShape = RoundedCornerShapeKt.a(contentPadding);
                    Modifier buttonModifier = PaddingKt.i(SizeKt.a, 32, 0.0f, 32, 0.0f, 10);
                    PaddingValuesImpl buttonPadding = PaddingKt.a(0.0f, 3);
                    PaddingValuesImpl paddingValuesImpl = ButtonDefaults.a;
                    // The confirm button's colors come from ButtonDefaults.a with Color.j, and its
                    // padding comes from PaddingKt.a(0.0f, 3). The accent fill and the 16 and 8
                    // padding are supplied by ButtonContent2 inside it.
                    ButtonColors buttonColors = ButtonDefaults.a(Color.j, composer);
                    ButtonKt.a(confirmAction, buttonModifier, false, RoundedCornerShapeKt.a(contentPadding), buttonColors, null, null, buttonPadding, null, ComposableLambdaKt.c(144437203, new ButtonContent2(labelShape), composer), composer, 817889328, 356);
                    SpacerKt.a(SizeKt.f(Modifier.Companion.a, 12), composer);
                    composer.K(-2084870798);
                    // The result of composer.J(this.enableLocation) decides whether a new
                    // StateSetterAction is built. If J is false and the stored slot is not
                    // Composer.Companion.a, the earlier action is reused.
                    boolean changed = composer.J(this.enableLocation);
                    MutableState mutableState = this.enableLocation;
                    Object dismissAction = composer.f();
                    if (changed || dismissAction == Composer.Companion.a) {
                        // Mode 1 writes Boolean.FALSE into enableLocation, the same effect as the
                        // dialog's own mode 0 dismiss action.
                        dismissAction = new StateSetterAction(mutableState, 1);
                        composer.D(dismissAction);
                    }
                    composer.C();
                    // The second button shows ComposeLambdas.lambdaContent; its other optional
                    // arguments are left null or false.
                    ButtonKt.b((Function0) dismissAction, null, false, null, null, null, null, null, null, ComposeLambdas.lambdaContent, composer, 805306368, 510);
                    SpacerKt.a(SizeKt.f(Modifier.Companion.a, 24), composer);
                    // Eight closing calls run only on the emitting path, after the last spacer;
                    // the skip branch makes none of them.
                    composer.H();
                    composer.I();
                    composer.H();
                    composer.H();
                    composer.H();
                    composer.I();
                    composer.H();
                    composer.H();
                } else {
                    ComposablesKt.a();
                    throw null;
                }
            } else {
                ComposablesKt.a();
                throw null;
            }
        } else {
            composer.v();
        }
        return nb.d0_2.a;
    }
}
