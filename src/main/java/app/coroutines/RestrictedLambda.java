/*
 * Suspend-lambda counterpart of RestrictedCoroutine: it keeps the empty-context rule, reports a
 * fixed arity and renders as a lambda while it has no completion.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import jvm.Intrinsics;
import kotlin.jvm.internal.FunctionBase;
import runtime.LambdaRenderer;
import runtime.Reflection;

public abstract class RestrictedLambda extends RestrictedCoroutine implements FunctionBase {
    private final int arity;

    public RestrictedLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        // Same split as the unrestricted lambda class: renderer text when completion is null,
        // superclass text otherwise. Unlike there, getArity and toString here are not final and
        // can be overridden.
        if (getCompletion() == null) {
            Reflection.factory.getClass();
            String rendered = LambdaRenderer.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
            return rendered;
        }
        return super.toString();
    }
}
