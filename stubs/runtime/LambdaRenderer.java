package runtime;

import kotlin.jvm.internal.FunctionBase;

/** Stand-in name for kotlin.jvm.internal.Reflection.renderLambdaToString; hands on to the real one. */
public final class LambdaRenderer {
    public static String renderLambdaToString(FunctionBase lambda) {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(lambda);
    }
}
