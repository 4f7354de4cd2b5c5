// Stand-in for Compose's Canvas: a(modifier, onDraw, composer, changed) emits a View whose onDraw runs onDraw
// on a DrawScope over the Android canvas.
package androidx.compose.foundation;

import android.graphics.Canvas;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.Lambdas;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class CanvasKt {
    public static final class CanvasView extends View {
        Object onDraw;

        public CanvasView(android.content.Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Lambdas.call(onDraw, new DrawScope(canvas, getWidth(), getHeight()));
        }
    }

    public static void a(Modifier modifier, Object onDraw, Composer composer, int changed) {
        CanvasView v = new CanvasView(composer.context());
        v.onDraw = onDraw;
        composer.emit(v, modifier);
    }
}
