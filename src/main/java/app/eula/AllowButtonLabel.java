/*
 * Button content lambda that shows the allow string resource in upper case inside the button's
 * RowScope.
 */
package app.eula;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dalnetix.pie.recorder.R;

import java.util.Locale;
import kotlin.jvm.functions.Function3;

public final class AllowButtonLabel implements Function3 {

    public static final AllowButtonLabel instance = new AllowButtonLabel();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope Button = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        eb.a_2.E(Button, "$this$Button");
        // Mask 17 tests bit 0 and bit 4. A value of 16 with bit 0 clear lets the composer skip
        // emitting the label again.
        if ((intValue & 17) == 16 && composer.s()) {
            composer.v();
        } else {
            String string = StringResources_androidKt.a(R.string.str_allow, composer);

            // Locale.ROOT makes the upper-casing the same on every device locale; for example, a
            // lowercase i always becomes I, even under Turkish rules.
            String upperCase = string.toUpperCase(Locale.ROOT);
            eb.a_2.C(upperCase, "toUpperCase(...)");
            TextKt.b(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return nb.d0_2.a;
    }
}
