/*
 * Emits the str_ok string as a Text inside a button row. Its shared INSTANCE is the body wrapped
 * by PermissionLambdas.okLabelLambda, which ContentLambda kind 0 uses as its button content.
 */
package app.eula;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dalnetix.pie.recorder.R;
import kotlin.jvm.functions.Function3;

public final class OkButtonLabel implements Function3 {
    public static final OkButtonLabel INSTANCE = new OkButtonLabel();
    public OkButtonLabel() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope scope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Unlike AgreeButtonLabel, the text is shown as read, with no upper-casing. The (flags &
        // 17) == 16 test works the same way.
        eb.a_2.E(scope, "$this$TextButton");
        if ((intValue & 17) == 16 && composer.s()) {
            composer.v();
        }
        else {
            TextKt.b(StringResources_androidKt.a(R.string.str_ok, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return nb.d0_2.a;
    }
}
