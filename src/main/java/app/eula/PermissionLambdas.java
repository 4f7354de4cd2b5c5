/*
 * Holds three composable lambdas created once in the static initializer. Each pairs a fixed
 * integer key with a shared body instance, so ContentLambda and PrivacyPolicyContent reuse the
 * same objects on every composition.
 */
package app.eula;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PermissionLambdas {
    static {
        Object key = ComposableLambdaKt.a;
        dialogLambda = new ComposableLambdaImpl(-1230240573, EmptyContent2.INSTANCE, false);
        agreeLabelLambda = new ComposableLambdaImpl(2145974076, AgreeButtonLabel.INSTANCE, false);
        okLabelLambda = new ComposableLambdaImpl(-1444360300, OkButtonLabel.INSTANCE, false);
    }

    public static final ComposableLambdaImpl dialogLambda;
    public static final ComposableLambdaImpl agreeLabelLambda;
    public static final ComposableLambdaImpl okLabelLambda;
}
