/*
 * Base for suspend lambdas that run as ResumableCoroutine instances: it stores a fixed arity for
 * FunctionBase and renders itself as a lambda until a completion is attached.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import jvm.Intrinsics;
import kotlin.jvm.internal.FunctionBase;
import runtime.LambdaRenderer;
import runtime.Reflection;

public abstract class LambdaCoroutine extends ResumableCoroutine implements FunctionBase {
    public final int arity;

    public LambdaCoroutine(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        // With no completion, the lambda renderer supplies the text. Once a completion exists, the
        // superclass format is used instead.
        if (getCompletion() == null) {
            // Calling getClass() on the static factory throws NullPointerException if that field
            // is null, before any rendering starts.
            Reflection.factory.getClass();
            String rendered = LambdaRenderer.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
            return rendered;
        } else {
            return super.toString();
        }
    }
}
