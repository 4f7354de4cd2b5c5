/*
 * Draws a filled microphone icon as composable content. The first call builds a 24 by 24
 * ImageVector from path commands and stores it in the shared MicKt.a field, and later calls reuse
 * that cached vector. The vector is passed to IconKt.b together with a fixed description string.
 * The same flag check as the other content bodies in this package comes first.
 */
package app.eula;

import androidx.compose.material.icons.filled.MicKt;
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

public final class MicIconContent implements Function2 {
    public static final MicIconContent INSTANCE = new MicIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            // MicKt.a is a process-wide cache. The path work below runs only while it is still
            // null.
            ImageVector imageVector = MicKt.a;
            if (imageVector == null) {
                // The name and the four 24f values give a 24 by 24 size and viewport, so the path
                // coordinates below use that same space.
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Mic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorKt.a;
                // A single solid-colour fill is shared by every path in this icon.
                SolidColor solidColor = new SolidColor(Color.b);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.g(12.0f, 14.0f);
                pathBuilder.c(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f);
                pathBuilder.e(15.0f, 5.0f);
                pathBuilder.c(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                ArrayList arrayList = pathBuilder.a;
                // The list taken from pathBuilder.a receives these nodes directly. It is the same
                // list that is later passed with the fill to ImageVector.Builder.c, so nodes
                // appended here fall between the builder's own calls, in drawing order.
                arrayList.add(new PathNode.ReflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f));
                pathBuilder.h(6.0f);
                pathBuilder.c(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                pathBuilder.a();
                // A second run of commands starts here at (17.3, 11), after the first shape's
                // commands are finished.
                pathBuilder.g(17.3f, 11.0f);
                pathBuilder.c(0.0f, 3.0f, -2.54f, 5.1f, -5.3f, 5.1f);
                arrayList.add(new PathNode.ReflectiveCurveTo(6.7f, 14.0f, 6.7f, 11.0f));
                pathBuilder.e(5.0f, 11.0f);
                pathBuilder.c(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f);
                pathBuilder.e(11.0f, 21.0f);
                pathBuilder.d(2.0f);
                pathBuilder.h(-3.28f);
                pathBuilder.c(3.28f, -0.48f, 6.0f, -3.3f, 6.0f, -6.72f);
                pathBuilder.d(-1.7f);
                pathBuilder.a();
                ImageVector.Builder.c(builder, arrayList, solidColor);
                imageVector = builder.d();
                // Stored back into the cache so that later invocations skip the build.
                MicKt.a = imageVector;
            }
            // The content description is a fixed English string rather than one read from
            // resources.
            IconKt.b(imageVector, "Localized description", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
