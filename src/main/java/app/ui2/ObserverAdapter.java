/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Each change is forwarded to
 * callback, whatever the variant. Equality and hashing are built on the wrapped function rather
 * than on the adapter itself, and the variant takes part in neither.
 */
package app.ui2;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Observer, kotlin.jvm.internal.FunctionAdapter {
    
    public final int variant;
    /**
     * The function that every onChanged call forwards to. It is also the delegate that other
     * adapters read in their own equals.
     */
    public final Function1 callback;

    public ObserverAdapter(int i, Function1 callback) {
        this.variant = i;
        this.callback = callback;
    }

    // Returns the wrapped function.
    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // All five branches make the same call: the value reaches the callback unchanged, and its
        // return value is dropped.
        switch (this.variant) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            case 3:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Another object qualifies only if it is both an Observer and a FunctionAdapter; anything
        // else, null included, gives false. For a qualifying object, the answer is eb.a_2.i
        // applied to this callback and the other object's delegate.
        switch (this.variant) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return eb.a_2.i(this.callback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return eb.a_2.i(this.callback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return eb.a_2.i(this.callback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return eb.a_2.i(this.callback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return eb.a_2.i(this.callback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses only callback.hashCode(), in line with equals, which also looks only at the
        // callbacks and never at the variant.
        int i;
        switch (this.variant) {
            case 0:
                i = this.callback.hashCode();
                break;
            case 1:
                i = this.callback.hashCode();
                break;
            case 2:
                i = this.callback.hashCode();
                break;
            case 3:
                i = this.callback.hashCode();
                break;
            default:
                i = this.callback.hashCode();
                break;
        }
        return i;
    }
}
