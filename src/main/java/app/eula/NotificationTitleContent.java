/*
 * Composable content that renders the notification string resource as a title. It differs from the
 * other text bodies in this package by supplying a font weight, and it is wrapped in
 * PermissionScreenLambdas as notificationTitleContent.
 */
package app.eula;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.dalnetix.pie.recorder.R;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NotificationTitleContent implements Function2 {
    public static final NotificationTitleContent INSTANCE = new NotificationTitleContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            // FontWeight.g fills the font-weight slot that the plain texts leave null. The two
            // trailing ints differ from the plain texts' 0 and 131070 to go with that extra
            // argument.
            TextKt.b(StringResources_androidKt.a(R.string.notification, composer), null, 0L, 0L, null, FontWeight.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
        }
        return Unit.INSTANCE;
    }
}
