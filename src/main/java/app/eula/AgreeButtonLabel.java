/*
 * Shows the text on a button row: it reads str_agree through the composer, upper-cases it with
 * Locale.ROOT so the device language cannot change the result, and emits it as a Text. Its shared
 * INSTANCE is the body wrapped by PermissionLambdas.agreeLabelLambda.
 */
package app.eula;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dalnetix.pie.recorder.R;

import java.util.Locale;
import kotlin.jvm.functions.Function3;

public final class AgreeButtonLabel implements Function3 {
    public static final AgreeButtonLabel INSTANCE = new AgreeButtonLabel();
    public AgreeButtonLabel() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope scope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        eb.a_2.E(scope, "$this$Button");
        // With flags 16 or 18, (flags & 17) is 16 and composer.s() decides whether composer.v()
        // runs. With flags 17 the result is 17, so the label is emitted.
        if ((intValue & 17) == 16 && composer.s()) {
            composer.v();
        }
        else {
            String label = StringResources_androidKt.a(R.string.str_agree, composer).toUpperCase(Locale.ROOT);
            eb.a_2.C(label, "toUpperCase(...)");
            TextKt.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return nb.d0_2.a;
    }
}
