/*
 * Composable content that shows the notification_description string resource as plain text. The
 * string is looked up through the composer on every composition where the body runs.
 * PermissionScreenLambdas wraps it as notificationDescriptionContent.
 */
package app.eula;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dalnetix.pie.recorder.R;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NotificationDescriptionContent implements Function2 {
    public static final NotificationDescriptionContent INSTANCE = new NotificationDescriptionContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            // Apart from the text and the composer, every argument is null or zero. The trailing
            // values match those used by the other plain texts in this package.
            TextKt.b(StringResources_androidKt.a(R.string.notification_description, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
