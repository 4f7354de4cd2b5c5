/*
 * Function0 adapter around a stored callback. Every kind, the default included, invokes it once
 * and returns Unit.INSTANCE, so kind never changes the outcome.
 */
package app.eula;

import app.brush.BrushComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Function0 {
    /**
     * Selects a branch in invoke; values other than 0, 1 and 2 take the default branch, which
     * behaves the same.
     */
    public final int kind;
    public final Function0 callback;

    public CallbackRunner(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                callback.invoke();
                return unit;
            }
            case 1: {
                callback.invoke();
                return unit;
            }
            case 2: {
                int selectedBrushId;
                selectedBrushId = BrushComposables.BTN_BACK_MY_BRUSHES;
                callback.invoke();
                return unit;
            }
            default: {
                callback.invoke();
                return unit;
            }
        }
    }
}
