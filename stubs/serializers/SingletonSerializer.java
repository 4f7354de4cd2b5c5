package serializers;

import kotlin.collections.EmptyList;

/**
 * Stand-in for kotlinx.serialization's object serializer (its annotations are private there): holds the
 * annotations that ui.DispatchLambda hands to the descriptor builder.
 */
public final class SingletonSerializer {
    public final EmptyList annotations = EmptyList.INSTANCE;
}
