/*
 * Draws a button's content as a box and places one text line inside it. The box's modifier chain
 * starts from SizeKt.a, adds a background in PermissionComponents.accentColor clipped to the
 * constructor's shape, and passes 16 and 8 to PaddingKt.g. The text is resolved from
 * R.string.str_open_setting, with size 20 and Color.c. PermissionContent builds this with its
 * label shape and passes it to ButtonKt.a, so the shape is the only state and it is fixed at
 * construction.
 */
package app.eula;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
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
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalnetix.pie.recorder.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonContent2 implements Function3 {
    /**
     * Clips the accent background; set once by the constructor and read on every call.
     */
    public final RoundedCornerShape shape;

    public ButtonContent2(RoundedCornerShape roundedCornerShape) {
        this.shape = roundedCornerShape;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerObj, Object intObj) {
        RowScope rowScope2 = (RowScope) rowScope;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) intObj).intValue();
        eb.a_2.E(rowScope2, "$this$Button");
        // The body is emitted unless the flag bits under mask 17 equal exactly 16 and composer.s()
        // is true. For example, flags 16 with s() true take the else branch, which only calls
        // composer.v(); flags 0 or 17 always emit.
        if ((intValue & 17) != 16 || !composer.s()) {
            Modifier modifier = PaddingKt.g(BackgroundKt.a(SizeKt.a, PermissionComponents.accentColor, this.shape), 16, 8);
            BiasAlignment biasAlignment = Alignment.Companion.d;
            composer.e(733328855);
            MeasurePolicy measurePolicy = BoxKt.c(biasAlignment, false, composer);
            composer.e(-1323940314);
            int compositeKeyHash = composer.E();
            PersistentCompositionLocalMap localMap = composer.y();
            ComposeUiNode.O7.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            ComposableLambdaImpl content = LayoutKt.b(modifier);
            // If composer.t() is not an Applier, ComposablesKt.a() runs and then throw null raises
            // a NullPointerException, so no box is created.
            if (!(composer.t() instanceof Applier)) {
                ComposablesKt.a();
                throw null;
            }
            composer.r();
            // The result of composer.m() chooses between building the node through nodeFactory and
            // calling composer.A(); the same result also forces the key-hash write below.
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.A();
            }
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, localMap, ComposeUiNode.Companion.e);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            // The hash is written when composer.m() is true, or when eb.a_2.i gives false for the
            // value read by composer.f() and compositeKeyHash.
            if (composer.m() || !eb.a_2.i(composer.f(), compositeKeyHash)) {
                android.support.v4.media.d.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            androidx.compose.foundation.text.a_2.v(0, content, new SkippableUpdater(composer), composer, 2058660585);
            String text = StringResources_androidKt.a(R.string.str_open_setting, composer);
            long fontSize = TextUnitKt.b(20);
            TextKt.b(text, null, Color.c, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // These four trailing calls run only on the emitting branch and always after the text;
            // the skip branch makes none of them.
            composer.H();
            composer.I();
            composer.H();
            composer.H();
        } else {
            composer.v();
        }
        return nb.d0_2.a;
    }
}
