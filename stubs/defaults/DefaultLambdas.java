package defaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the default (empty) builder lambda that kotlinx.serialization's buildSerialDescriptor
 * takes when its caller gives none.
 */
public final class DefaultLambdas {
    public static final Function1 descriptorBuilder = builder -> Unit.INSTANCE;

    private DefaultLambdas() {
    }
}
