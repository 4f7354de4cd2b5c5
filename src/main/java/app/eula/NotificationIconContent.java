/*
 * Draws a filled notifications-bell icon as composable content. The first call builds a 24 by 24
 * ImageVector from path commands and caches it in NotificationsKt.a, and later calls reuse that
 * vector. The same flag check as the other content bodies comes first, and the result is passed to
 * IconKt.b with a fixed description string.
 */
package app.eula;

import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NotificationIconContent implements Function2 {
    public static final NotificationIconContent INSTANCE = new NotificationIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            // NotificationsKt.a is shared process-wide. The vector is built only while that field
            // is still null.
            ImageVector imageVector = NotificationsKt.a;
            if (imageVector == null) {
                // The name and the four 24f values set a 24 by 24 size and viewport for the
                // coordinates used below.
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorKt.a;
                SolidColor solidColor = new SolidColor(Color.b);
                PathBuilder pathBuilder = new PathBuilder();
                // The first run of commands starts at (12, 22), near the bottom of the 24-unit
                // box.
                pathBuilder.g(12.0f, 22.0f);
                pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.d(-4.0f);
                pathBuilder.c(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                pathBuilder.a();
                pathBuilder.g(18.0f, 16.0f);
                pathBuilder.h(-5.0f);
                pathBuilder.c(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f);
                pathBuilder.e(13.5f, 4.0f);
                pathBuilder.c(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                ArrayList arrayList = pathBuilder.a;
                // Uses a relative reflective curve, so its points are offsets from the current
                // point. The microphone icon uses the absolute ReflectiveCurveTo instead.
                arrayList.add(new PathNode.RelativeReflectiveCurveTo(-1.5f, 0.67f, -1.5f, 1.5f));
                pathBuilder.h(0.68f);
                pathBuilder.b(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                pathBuilder.h(5.0f);
                pathBuilder.f(-2.0f, 2.0f);
                pathBuilder.h(1.0f);
                pathBuilder.d(16.0f);
                pathBuilder.h(-1.0f);
                pathBuilder.f(-2.0f, -2.0f);
                pathBuilder.a();
                ImageVector.Builder.c(builder, arrayList, solidColor);
                imageVector = builder.d();
                // Caching the built vector means the path commands above run at most once while
                // the field stays set.
                NotificationsKt.a = imageVector;
            }
            // The description string passed here is fixed English text and is not taken from
            // resources.
            IconKt.b(imageVector, "Localized description", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
