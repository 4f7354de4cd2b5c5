// Stand-in for Compose's AndroidView: b(factory, modifier, update, composer, changed, defaults): the factory's
// view is made once and kept in a slot, inside a holder that the modifier lays out (as Compose's own view
// holder does, so the view takes any layout params the code gives it); update runs on every pass.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.Lambdas;
import androidx.compose.ui.Modifier;

public final class AndroidView_androidKt {
    public static void b(Object factory, Modifier modifier, Object update, Composer composer, int changed, int defaults) {
        Holder holder = composer.remember(() -> new Holder(composer.context(), (View) Lambdas.call(factory, composer.context())));
        composer.emit(holder, modifier == null ? Modifier.Companion.a : modifier);
        if (update != null) {
            Lambdas.call(update, holder.getChildAt(0));
        }
    }

    /** Measures its one view with whatever plain layout params the view carries and lays it out at the top left. */
    static final class Holder extends ViewGroup {
        Holder(Context context, View view) {
            super(context);
            addView(view);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            View v = getChildAt(0);
            measureChild(v, widthSpec, heightSpec);
            setMeasuredDimension(resolveSize(v.getMeasuredWidth(), widthSpec), resolveSize(v.getMeasuredHeight(), heightSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            View v = getChildAt(0);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
    }
}
