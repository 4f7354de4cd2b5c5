/*
 * Composable that draws the String held in a shared ObjectRef as a single material3 text with
 * default styling. invoke unboxes the change flags and hands off to renderText, which skips the
 * draw when the flags and composer allow. Both kinds take identical paths.
 */
package app.eula;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class TextComposable implements Function2 {
    public final int kind;
    /**
     * Read at each render, not at construction, so assigning a new element before recomposition
     * changes the text shown. element must hold a String, or the cast fails.
     */
    public final ObjectRef text;

    public TextComposable(int kind, ObjectRef text) {
        this.kind = kind;
        this.text = text;
    }
    public final void renderText(Composer composer, int changed) {
        switch (kind) {
            case 0: {
                // Skipping needs the low two bits of changed to equal 2, as with 6 (binary 110),
                // together with composer.s() being true; otherwise the text is drawn.
                if ((changed & 3) == 2 && composer.s()) {
                    composer.v();
                } else {
                    TextKt.b(
                        (String) text.element,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    );
                }
                return;
            }
            default: {
                if ((changed & 3) == 2 && composer.s()) {
                    composer.v();
                } else {
                    TextKt.b(
                        (String) text.element,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    );
                }
                return;
            }
        }
    }
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // arg1 arrives boxed as a Number and is unboxed to the int flags that renderText
                // tests.
                renderText((Composer) arg0, ((Number) arg1).intValue());
                return unit;
            }
            default: {
                renderText((Composer) arg0, ((Number) arg1).intValue());
                return unit;
            }
        }
    }
}
