/*
 * Text-button content lambda that shows the cancel string resource, using the text style read from
 * MaterialTheme.b(composer).m.
 */
package app.eula;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dalnetix.pie.recorder.R;
import kotlin.jvm.functions.Function3;

public final class CancelButtonLabel implements Function3 {

    public static final CancelButtonLabel instance = new CancelButtonLabel();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope TextButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        eb.a_2.E(TextButton, "$this$TextButton");
        // The skip check matches AllowButtonLabel: bit 4 set and bit 0 clear. Unlike the allow
        // label, this text is shown as stored and is not upper-cased.
        if ((intValue & 17) == 16 && composer.s()) {
            composer.v();
        } else {
            TextKt.b(StringResources_androidKt.a(R.string.str_cancel, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, MaterialTheme.b(composer).m, composer, 0, 0, 65534);
        }
        return nb.d0_2.a;
    }
}
