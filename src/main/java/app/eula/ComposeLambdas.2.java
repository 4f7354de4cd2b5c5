package app.eula;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdas {

    /**
     * Built once when the class loads and then shared, so every cancel button gets the same lambda
     * instance.
     */
    public static final ComposableLambdaImpl lambdaContent;

    static {
        CancelButtonLabel label = CancelButtonLabel.INSTANCE;
        Object lambdaKey = ComposableLambdaKt.a;
        lambdaContent = new ComposableLambdaImpl(-1106507104, label, false);
    }
}
